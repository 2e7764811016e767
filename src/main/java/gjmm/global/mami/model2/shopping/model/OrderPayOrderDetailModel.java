/*
 * Holds an order's details for payment: ids, consignee and address, contact, money fields and
 * status. Nearly every field is a String, including ids and amounts; only pay_id and tokio_id are
 * ints and pay_end_time a long, so numeric use of the rest needs parsing.
 */
package gjmm.global.mami.model2.shopping.model;

public class OrderPayOrderDetailModel {

    public String order_id;
    public String order_sn;
    public String user_id;
    public String address;
    public String address_id;
    public String consignee;
    public String country;
    public String province;
    public String city;
    public String district;
    public String tel;
    public String mobile;
    public String email;
    public String bonus;
    public String surplus;
    public String discount;
    public String tax;
    public String order_amount;
    public String order_amount_formated;
    public String invoice_no;
    public int pay_id;
    public long pay_end_time;
    public String add_time;
    public String pay_status;
    public String bonus_id;
    public String shipping_id;
    public String parent_id;
    public String order_cancel_ts;
    public int tokio_id;
    public String shipping_fee;
}
