/*
 * Data holder for one top-level category. It carries two formats of sub-category, hot brands and
 * hot words, plus a mutable isSelected flag kept on the item itself.
 */
package gjmm.global.mami.model2.search.model;

import java.util.List;

public class SearchItemModel {
    public String cat_id;
    public String cat_name;
    public String cat_ename;
    public List<SearchCatModel> sub_cat;
    public List<SearchCatModel_v2> sub_cat_v2;
    public List<SearchBrandModel> hot_brand;
    public List<SearchHotWordModel> hotword;
    public boolean isSelected;
}
