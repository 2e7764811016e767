/*
 * Carries order totals, with counts and raw amounts as numbers and display text in the strings
 * ending in _formated.
 */
package gjmm.global.mami.model2.shopping.model;

public class OrderToTalModel {

    public int real_goods_count;
    public float goods_price;
    public float tax_price;
    public float amount;
    public String amount_formated;
    public String saving_formated;
    public float shipping_fee;
    public float pay_fee;
    public float discount;
    public float bonus;
    public String bonus_name;
    /**
     * The pavilion_discount pair are strings, unlike the other raw amounts, which are floats.
     */
    public String pavilion_discount;
    public String pavilion_discount_formated;
    public float prime_zhe_sheng;//阶梯折扣
    public float bonus_tax;
    public float bonus_fre;
    public String shipping_fee_formated;
    public String market_price_formated;
    public String goods_price2_formated;
}
