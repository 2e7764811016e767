/*
 * Response wrapper pairing a status code with an AllTypeItemData page.
 */
package gjmm.global.mami.model2.social.model;

public class AllTypeItemModel {


    /**
     * code : 1
     */

    public int code;
    public AllTypeItemData data;
}
