/*
 * Response to the category book query: code, msg and time around data, which holds the BookGoods
 * list and its counts.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class ClassifyBookModel {
    public int code;
    public DataBean data;
    public String msg;
    public String time;

    public static class DataBean {
        public int count;
        public int page_count;
        public String empty_img;
        public String title;
        public List<BookGoods> book_list;
    }
}
