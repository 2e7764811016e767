/*
 * Holds checkout data centred on one SingleGoods in goodsinfo, plus buying_goods, bonuses and the
 * consignee. Unlike CheckoutModelData, it keeps amounts flat instead of in an OrderToTalModel.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.me.model.BonusInfo;

import java.util.List;

public class CheckoutSingleModelData {

    public int code;
    /**
     * prime_zhe_sheng and discount are floats, while the money fields below are strings.
     */
    public float prime_zhe_sheng;
    public float discount;
    public String selected_des;
    public String shipping_money;
    public String goods_amount;
    public String pay_money;
    public String pavilion_discount;
    public String pavilion_discount_formated;
    public SingleGoods goodsinfo;
    public AddressInfo consignee;
    public List<BonusInfo> bonus_list;
    public List<SingleGoods> buying_goods;
    public int is_get_gift;
    public String is_get_gift_link;
    public int is_get_gift_check;

}
