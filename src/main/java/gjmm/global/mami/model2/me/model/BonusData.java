/*
 * Groups a bonus_list of BonusInfo entries with title and empty_img strings.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class BonusData {

    public String title;

    public String empty_img;

    public List<BonusInfo> bonus_list;

}
