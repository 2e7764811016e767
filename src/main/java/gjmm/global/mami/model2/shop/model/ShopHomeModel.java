/*
 * Response for one page of the shop home: banners, activity images, category icons, seckill and
 * recommendation lists of BookGoods, and popular lists that each carry their own books.
 */
package gjmm.global.mami.model2.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopHomeModel {
    public  Integer code;
    public  String msg;
    public  String time;
    public  DataBean data;
    public static class DataBean {
        public  int page_count;
        public  long seckill_endtime;
        public  String input_value;
        public  int invite_eligibility;  //邀请有礼资格,1:有|0:无
        public  String invite_img; //邀请有礼图片

        public  List<TopImgBean> top_img;
        public  List<CntralImg> activity_img;
        public  List<Home_icon> shop_type;
        public  List<BookGoods> miao_list;
        public  List<BookGoods> recommend_list;
        public  List<BookGoods> recommend_book_list;
        /**
         * Gson maps the capitalised JSON key Popular_list onto this lower-case field; without the
         * annotation the key would not match and the list would stay null.
         */
        @SerializedName("Popular_list")
        public List<PopularListBean> popular_list;

        public static class TopImgBean {
            public  String image;
            public  String size;
            public  String link;
        }
        /**
         * Same fields as TopImgBean except that the image key is img.
         */
        public static class CntralImg {
            public  String img;
            public  String size;
            public  String link;
        }
        public static class PopularListBean {
            public int time;
            public String title;
            public String book_id;
            public String img;
            public int list_id;
            public List<BookGoods> book_list;
        }
    }
}
