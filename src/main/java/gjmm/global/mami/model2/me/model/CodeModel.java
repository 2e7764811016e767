/*
 * Holds only the code, msg and time fields; VipExperienceModel gets them by extending this class.
 */
package gjmm.global.mami.model2.me.model;

public class CodeModel {

    public int code;
    public String msg;
    public String time;
}
