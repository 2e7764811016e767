/*
 * Response for a book list's detail screen. Besides the status fields, its DataBean carries the
 * list's title, tip, cover and preview images, the creator's name and photo, an attention count,
 * the collected flag and the BookHomeBean entries.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class BookListDetailsModel {

    public String time;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public String tip;
        public String photo;
        public String nickname;
        public int attention_count;
        public int booklist_id;
        public String title;

        public List<String> book_img;

        public String cover;

        /**
         * is_collect : 是否收藏过 1 收藏过 0 未收藏
         */

        public int is_collect;

        public List<BookHomeBean> book_list;
    }
}
