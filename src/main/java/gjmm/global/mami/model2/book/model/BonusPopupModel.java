/*
 * Holds a response whose data is a list of BonusInfo entries, alongside code, message and time.
 */
package gjmm.global.mami.model2.book.model;

import gjmm.global.mami.model2.me.model.BonusInfo;

import java.util.List;

public class BonusPopupModel {

    /**
     * A boxed Integer, so it stays null when no value is set, unlike the int code fields in the
     * other models.
     */
    public Integer code;
    public String msg;
    public String time;
    public List<BonusInfo> data;

}
