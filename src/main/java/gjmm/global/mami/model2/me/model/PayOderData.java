/*
 * One order's payment state: ids and status strings, pay_money as a float plus a text form, times
 * as longs, and an extension_code.
 */
package gjmm.global.mami.model2.me.model;

public class PayOderData {

    public int order_id;

    public String order_sn;

    public String shipping_status;

    public String pay_status;

    public float pay_money;

    public String pay_money_formated;

    public long add_time;

    public long pay_end_time;

    public String order_cancel_ts;

    public String extension_code;

}
