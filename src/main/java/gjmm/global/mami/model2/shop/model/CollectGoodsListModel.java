/*
 * Response for the paged favourites list: pagecount, title, empty_img and a list of ListBean, each
 * one collected book with its ids, image, a string price and a string collect count, plus an
 * isCheck boolean.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class CollectGoodsListModel {
    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {
        public int pagecount;
        public String empty_img;
        public String title;
        public List<ListBean> list;

        public static class ListBean {
            public boolean isCheck;
            public int id;
            public String image;
            public String collect_count;
            public String price;
            public String book_name;
            public int book_id;
        }
    }
}
