/*
 * DataBean holds two BooksBean lists side by side, user_list and books_list, and either may be
 * null.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class CollectBooksModel {

    public int code;
    public String msg;
    public String time;

    public DataBean data;

    public static class DataBean {
        public List<BooksBean> user_list;
        public List<BooksBean> books_list;
    }
}
