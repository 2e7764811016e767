/*
 * Wraps a numeric code, a message and a PayOderData payload from the me model package.
 */
package gjmm.global.mami.model2.shopping.model;

import gjmm.global.mami.model2.me.model.PayOderData;

public class OrderDoneModel {

    public int code;
    public String msg;
    public PayOderData data;

}
