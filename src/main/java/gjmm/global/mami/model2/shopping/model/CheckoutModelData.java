/*
 * Holds checkout data as public fields with no logic: bonuses, goods being bought, totals in an
 * OrderToTalModel, the consignee address and the payment options.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.me.model.BonusInfo;

import java.util.List;

public class CheckoutModelData {

    public List<BonusInfo> bonus_list;
    public List<SingleGoods> buying_goods;
    public String selected_des;
    public String shipping_money;
    public OrderToTalModel total;
    public AddressInfo consignee;
    /**
     * This code is separate from the code on the enclosing CheckoutModel.
     */
    public int code;
    public int is_get_gift;
    public String is_get_gift_link;
    public int is_get_gift_check;
    public int bonus_count;
    public int allow_use_bonus;
    public List<PaymentModel> payment_list;
}
