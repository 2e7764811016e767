/*
 * Wraps a numeric code, a message and an OrderListData payload.
 */
package gjmm.global.mami.model2.shopping.model;

public class OrderListModel {

    public int code;
    public String msg;
    public OrderListData data;

}
