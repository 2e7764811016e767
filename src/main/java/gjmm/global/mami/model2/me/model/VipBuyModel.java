/*
 * Holds only code and data, with no msg or time field.
 */
package gjmm.global.mami.model2.me.model;

public class VipBuyModel {

    public int code;
    public VipBuyData data;

}
