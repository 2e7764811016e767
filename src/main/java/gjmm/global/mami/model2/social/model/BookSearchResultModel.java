/*
 * Book search response. Its DataBean gives the match count, page count, a heading and an image for
 * empty results. It also lists BookListBean entries, each with id, name, title, image and
 * default_play.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class BookSearchResultModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int count;
        public String title;
        public int page_count;
        public String empty_img;
        public List<BookListBean> book_list;

        public static class BookListBean {

            public int book_id;
            public String book_name;
            public String book_title;
            public String image;
            public String default_play;
        }
    }
}
