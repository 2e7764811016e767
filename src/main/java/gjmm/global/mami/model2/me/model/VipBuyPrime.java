/*
 * A prime_id with price_desc and price, both of which are strings.
 */
package gjmm.global.mami.model2.me.model;

public class VipBuyPrime {

    public int prime_id;
    public String price_desc;
    public String price;

}
