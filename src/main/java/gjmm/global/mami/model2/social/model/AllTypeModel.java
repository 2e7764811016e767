/*
 * Response wrapper pairing a status code with the list of AllTypeItem types.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class AllTypeModel {

    public int code;
    public List<AllTypeItem> data;
}
