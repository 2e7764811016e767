/*
 * Pairs a VipOrder with a WXPament object, a payment_alipay string and the success text strings.
 */
package gjmm.global.mami.model2.me.model;

public class VipOrderPayData {

    public VipOrder prime_order;

    public WXPament payment_wx;

    public String payment_alipay;

    public String success_title;

    public String success_desc1;

    public String success_desc2;

    public String success_button;
}
