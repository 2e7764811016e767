/*
 * Groups a list of hot words under a category given by cid and cname.
 */
package gjmm.global.mami.model2.search.model;

import java.util.List;

public class SearchHotWordModel {
    public int cid;
    public String cname;
    public List<SearchHotWordItemModel> hotword;
}
