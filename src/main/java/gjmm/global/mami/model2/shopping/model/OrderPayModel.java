/*
 * Bundles data for a payment step: region fields, wenjuan and success texts, the chosen
 * PaymentModel, the order details, and channel data, with payment_wx typed as PaymentWeXin and the
 * others as strings.
 */
package gjmm.global.mami.model2.shopping.model;

public class OrderPayModel {

    public int can_join_inflow;

    public String province;
    public String city;
    public String district;
    public String country;
    public String wenjuan_button;
    public String wenjuan_message;
    public String success_title;
    public String success_desc1;
    public String success_desc2;
    public String success_button;

    public PaymentModel payment;
    public OrderPayOrderDetailModel order;
    public String payment_alipay;
    public PaymentWeXin payment_wx;
    public String payment_tokio;

}
