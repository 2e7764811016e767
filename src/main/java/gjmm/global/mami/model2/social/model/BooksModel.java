/*
 * Response for a paged set of book lists, with the page count and BooksBean entries.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class BooksModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int page_count;
        public List<BooksBean> list;

    }
}
