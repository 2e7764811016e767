package gjmm.global.mami.model2.shop.model;

/**
 * Plain book item for the recommendation and rank lists.
 */
public class BookBean {

    /**
     * book_id : 1
     * book_name : 陈旧的鱼
     * book_title : 陈旧的鱼陈旧的鱼
     * shop_price : 33.50
     * author :
     */

    public int book_id;
    public String book_name;
    public String book_title;
    public String image;
    public String shop_price;
    public String author;
}
