/*
 * A response whose DataBean carries only an int id, which stays 0 until it is set.
 */
package gjmm.global.mami.model2.me.model;

public class CreateBooksModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int id;
    }
}
