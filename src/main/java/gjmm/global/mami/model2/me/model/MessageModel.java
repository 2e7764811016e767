/*
 * Its data is a List of DataBean rather than a single object, and each entry has desc, img, title
 * and an int count.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class MessageModel {

    public int code;
    public String msg;
    public String time;

    public List<DataBean> data;

    public static class DataBean {

        public String desc;//描述
        public String img;
        public String title;
        public int count;
    }

}
