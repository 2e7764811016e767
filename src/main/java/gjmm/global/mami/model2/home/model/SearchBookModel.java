/*
 * Book search response; DataBean holds the page count, the result list, the recommended, new and
 * info book lists, and an Empty block with an image and a title.
 */
package gjmm.global.mami.model2.home.model;

import java.util.List;

public class SearchBookModel {

    public int code;
    public DataBean data;
    public String msg;
    public String time;


    public static class DataBean {

        public int page_count;
        public List<BookHomeBean> list;
        public List<BookHomeBean> recommend_book_list;
        public List<BookHomeBean> new_book_list;
        public List<BookHomeBean> info_list;


        public Empty empty;

    }

    public static class Empty {
        public String img;
        public String title;
    }

}
