/*
 * Holds one book item as returned by the shop endpoints, shared by the home lists, category
 * results and cart data; the recommendation holder reads image, book_name, book_title, shop_price,
 * des, book_id and newcomer_activity.
 */
package gjmm.global.mami.model2.shop.model;

public class BookGoods {

    /**
     * id : 1
     * book_id : 1
     * book_name : 男德报告之囚笼风波
     * image : /public/upload/goods/thumb/newcase/ec8480390b2e663cce0dd58c7707518b.png
     * link : shop
     * market_price : 34.80
     * shop_price : 30.00
     * rec_id : 1
     */

    public int id;
    public int book_id;
    public String book_name;
    public String image;
    public String link;
    public String market_price;
    public String shop_price;
    public int goods_type;
    public int rec_id;
    /**
     * Boxed, so unlike the int fields it can hold null.
     */
    public Integer default_collect;
    public String author;
    public String press;
    public String des;
    public String book_desc;
    /**
     * 书籍副标题
     */
    public String book_title;
    //购物车相关字段
    public String seckill_price;
    public int is_selected;//是否选中，0：否 | 1：是
    public int goods_number;
    public int book_number;
    public String mark_img;
    public int mark_loc;
    public String mark_size;
    public float mark_percent;
    public String book_tag;
    /**
     * Passed with book_id to BookDetailsActivity.start when a recommendation cell is tapped.
     */
    public int newcomer_activity;
    public String audio;
    public String author_coun;
    public String book_hot;
    public Integer press_time;
    public String buy_sum;
}
