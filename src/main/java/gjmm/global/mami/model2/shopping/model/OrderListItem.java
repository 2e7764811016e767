/*
 * Summarises one order in a list: ids and status, times as longs, amounts mostly as strings except
 * the float pay_money, the goods in goods_info and its ButtonModel entries.
 */
package gjmm.global.mami.model2.shopping.model;

import java.util.List;

public class OrderListItem {

    public int order_id;
    public String status_desc;
    public String order_sn;
    public long add_time;
    public long pay_end_time;
    public int order_status;
    public String shipping_status;
    public String pay_status;
    public String shipping_money;
    public String actually_pay;
    public String order_cancel_ts;
    public float pay_money;
    public String goods_num;
    public String merchant_name;

    public List<SingleGoods> goods_info;
    public List<ButtonModel> button;
    public long timestamp_end;
    public long timestamp_current;

}
