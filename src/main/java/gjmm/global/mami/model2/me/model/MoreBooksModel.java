/*
 * Carries one page of BooksBean entries with a pagecount, under a code, msg and time header.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class MoreBooksModel {

    public int code;
    public String msg;
    public String time;

    public DataBean data;

    public static class DataBean {
        public int pagecount;
        public List<BooksBean> list;
    }
}
