/*
 * Region lookup response: code, msg and the list of RegionInfo entries.
 */
package gjmm.global.mami.model2.address.model;

import gjmm.global.mami.model2.me.model.RegionInfo;

import java.util.List;

public class NewAddressModel {

    public int code;
    public String msg;
    public List<RegionInfo> data;
}
