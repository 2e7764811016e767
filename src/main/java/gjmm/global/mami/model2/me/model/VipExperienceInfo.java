/*
 * Every field, the id included, is a String.
 */
package gjmm.global.mami.model2.me.model;

public class VipExperienceInfo {

    public String id;
    public String type;
    public String experience;
    public String createtime;
}
