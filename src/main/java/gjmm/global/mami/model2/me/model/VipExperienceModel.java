/*
 * Adds data to the code, msg and time inherited from CodeModel.
 */
package gjmm.global.mami.model2.me.model;

public class VipExperienceModel extends CodeModel {

    public VipExperienceData data;
}
