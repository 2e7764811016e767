/*
 * Describes one order through public fields with no logic: identifiers and status, consignee and
 * address, amounts, goods, ButtonModel entries, bonuses and logistics details.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.model2.me.model.BonusInfo;

import java.util.List;

public class OrderDetailsModelData {

    public String order_sn;
    public String add_time;
    public String order_cancel_ts;
    public String status;
    public String status_desc;
    public long timestamp_current;
    public long timestamp_end;
    public String consignee;
    public String address;
    public String tel;
    public String province;
    public String city;
    public String district;
    public int address_id;
    public String is_default;
    public String goods_amount;
    public String shipping_money;
    /**
     * pay_money and both discount amounts are floats, while goods_amount and shipping_money are
     * strings, so combining them needs a conversion.
     */
    public float pay_money;
    public int pay_id;
    public float discount_money;
    public float discount_money_mj;
    public String goods_number;
    public List<SingleGoods> goods_list;
    public List<ButtonModel> button;
    public List<BonusInfo> bonus_list;
    public String logistics_name;
    public String confirm_time;
    public String end_time;
    public String express_code;
}
