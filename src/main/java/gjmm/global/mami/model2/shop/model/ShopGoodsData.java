/*
 * Cart contents: available goods grouped by activity and merchant in cart_goods_list, invalid
 * goods in goodsfailure_list, plus the selection state and price totals.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class ShopGoodsData {
    public String discount;//折扣
    public String goodsfailure_count;//失效商品的总数
    public int goods_num;//购物车商品数目,需要未选中已购买的
    public int goods_selected;//已经购买的个数
    public int is_select_all;//全选状态，0：否 | 1：是
    public double price_sum;//选中商品的总价
    public List<?> favour_name;//规则简介

    public List<BookGoods> goodsfailure_list;
    public List<CartGoodsList> cart_goods_list;

    /**
     * One cart group with its activity details, the group selection flag suball_selected and the
     * BookGoods it contains.
     */
    public static class CartGoodsList {
        public String activity_label_name;
        public int activity_id;
        public String activity_url;
        public int activity_type;
        public int suball_selected;
        public float amount_cha;
        public String activity_name;
        public String amount_cha_stage;
        public int rec_sort_order;
        public String merchant_name;
        public List<BookGoods> goods_list;//可用商品列表
    }
}
