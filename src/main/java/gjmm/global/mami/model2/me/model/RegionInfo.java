/*
 * A region id paired with its name string.
 */
package gjmm.global.mami.model2.me.model;

public class RegionInfo {

    public int region_id;
    public String region_name;
}
