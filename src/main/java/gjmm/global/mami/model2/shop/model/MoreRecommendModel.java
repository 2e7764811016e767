/*
 * Response to the more-recommend page request: page_count, recommend_img and BookBean items.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class MoreRecommendModel {
    public Integer code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public Integer page_count;
        public String recommend_img;
        public List<BookBean> recommend_book_list;
    }
}
