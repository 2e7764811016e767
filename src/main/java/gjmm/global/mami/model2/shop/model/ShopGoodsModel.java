/*
 * Cart response wrapper: status code plus the ShopGoodsData payload.
 */
package gjmm.global.mami.model2.shop.model;

public class ShopGoodsModel {
    public int code;
    public ShopGoodsData data;
}
