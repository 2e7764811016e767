/*
 * DataBean pairs an int type with a regions list of RegionInfo entries.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class RegionModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {


        public int type;

        public List<RegionInfo> regions;
    }
}
