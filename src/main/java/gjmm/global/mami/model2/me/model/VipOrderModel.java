/*
 * Holds code plus one VipOrderData, with no msg or time field.
 */
package gjmm.global.mami.model2.me.model;

public class VipOrderModel {


    public int code;
    public VipOrderData data;
}
