/*
 * Wraps a numeric code, a message and a CheckoutModelData payload.
 */
package gjmm.global.mami.model2.shopping.model;

public class CheckoutModel {

    public int code;
    public String msg;
    public CheckoutModelData data;

}
