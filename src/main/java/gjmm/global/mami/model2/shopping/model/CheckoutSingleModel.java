/*
 * Wraps a numeric code, a message and a CheckoutSingleModelData payload.
 */
package gjmm.global.mami.model2.shopping.model;

public class CheckoutSingleModel {

    public int code;
    public String msg;
    public CheckoutSingleModelData data;

}
