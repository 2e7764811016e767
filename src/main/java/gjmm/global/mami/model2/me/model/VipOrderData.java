/*
 * An order for a prime_id with float amounts and price as a string. Its add_time is a long,
 * whereas VipOrder stores add_time as a string.
 */
package gjmm.global.mami.model2.me.model;

public class VipOrderData {

    public String activity_name;
    public int order_id;

    public String order_sn;

    public int prime_id;

    public float prime_amount;

    public float bonus_amount;

    public long add_time;

    public int user_id;

    public int pay_id;

    public String price;

}
