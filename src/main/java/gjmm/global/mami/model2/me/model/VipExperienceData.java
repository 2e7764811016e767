/*
 * One page of VipExperienceInfo entries, with a pagecount and an experiences string.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class VipExperienceData {

    public int pagecount;
    public String experiences;
    public List<VipExperienceInfo> list;
}
