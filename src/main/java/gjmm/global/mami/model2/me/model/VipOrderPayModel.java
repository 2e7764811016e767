/*
 * Holds code plus one VipOrderPayData, with no msg or time field.
 */
package gjmm.global.mami.model2.me.model;

public class VipOrderPayModel {

    public int code;
    public VipOrderPayData data;
}
