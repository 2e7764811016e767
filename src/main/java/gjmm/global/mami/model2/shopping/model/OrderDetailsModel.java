/*
 * Wraps a numeric code, a message and an OrderDetailsModelData payload.
 */
package gjmm.global.mami.model2.shopping.model;

public class OrderDetailsModel {

    public int code;
    public String msg;
    public OrderDetailsModelData data;

}
