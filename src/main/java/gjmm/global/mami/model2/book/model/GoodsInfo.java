/*
 * Describes one goods item for sale: names, images, shop, vip and seckill prices and texts, press
 * data, sold and optional flags, and a properties list of name/value pairs, alongside two image
 * lists.
 */
package gjmm.global.mami.model2.book.model;

import java.util.List;

public class GoodsInfo {
    public int book_id;
    public String book_name;
    public String image;
    public String book_desc;
    public String book_title;
    /**
     * All prices here, including vip_price and seckill_price, are Strings, so any arithmetic on
     * them needs parsing first.
     */
    public String shop_price;
    public int is_collect;
    public String vip_price;
    public String vip_price_des;
    public String vip_button;
    public String vip_price_img;
    public String vip_des;
    public String vip_link;
    public String press;
    public int press_time;
    public int book_number;
    public String book_link_des;
    public String ftype_link;
    public String ftype_id;
    public String author;
    public List<PropertiesBean> properties;
    public List<String> shuffling_images2;
    public String rule;
    public String buy_des;
    public int is_optional;
    public int is_sold;
    public String seckill_endtime;
    public String seckill_price;
    public String seckill_img;
    public List<String> images;
    public String seckill_name;
    public String list_id;
    public String list_img;
    public String list_text;

    /**
     * One name/value pair from the properties list; both parts are plain Strings.
     */
    public static class PropertiesBean {

        public String name;
        public String value;

    }
}
