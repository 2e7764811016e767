/*
 * Response for a user-created book list. Its DataBean carries a ListInfoBean (id, title,
 * description, cover images), the creator's name and avatar, a book count and the BookHomeBean
 * entries.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class CreateBooksDetailsModel {
    public String time;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public ListInfoBean list_info;
        public String user_avatar;

        /**
         * book_count is a String here, not an int, so any arithmetic on it needs parsing first.
         */
        public String book_count;
        public String user_name;

        public List<BookHomeBean> book_info;

        public static class ListInfoBean {

            public int id;
            public String title;
            public String description;
            public List<String> book_img;
        }


    }
}
