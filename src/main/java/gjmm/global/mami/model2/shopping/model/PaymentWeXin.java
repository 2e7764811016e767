/*
 * Holds prepayid, noncestr, timestamp and sign, all as strings.
 */
package gjmm.global.mami.model2.shopping.model;

public class PaymentWeXin {
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
