/*
 * One order, with ids, order_status, a float prime_amount, and pay_time and add_time as strings.
 */
package gjmm.global.mami.model2.me.model;

public class VipOrder {

    public int order_id;

    public String order_sn;

    public String order_status;

    public float prime_amount;

    public int user_id;

    public int pay_id;

    public String pay_time;

    public String add_time;

}
