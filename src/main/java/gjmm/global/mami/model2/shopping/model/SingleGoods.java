/*
 * Describes one goods line: book and goods ids, names, image, prices, quantities and Button
 * entries from the aftersale package.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.kotlin.aftersale.Button;

import java.util.List;

public class SingleGoods {
    public String book_number;
    public String book_name;
    public int goods_type;
    public int book_id;
    public int buy_number;
    /**
     * goods_number is a String while buy_number is an int, and prices and subtotal are strings
     * too.
     */
    public String goods_number;
    public int user_id;
    public int goods_id;
    public String goods_price;
    public int back_id;
    public String goods_name;//商品名
    public String merchant_name;//商户名
    public String image;//图片地址
    public int id;
    public String market_price;
    public String shop_price;
    public String subtotal;
    public List<Button> button;


}
