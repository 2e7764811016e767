/*
 * Plain data holder for a sub-category, with cat_id, cat_name, cat_ename, cat_logo and url
 * strings.
 */
package gjmm.global.mami.model2.search.model;

public class SearchCatModel {
    public String cat_id;
    public String cat_name;
    public String cat_ename;
    public String cat_logo;
    public String url;
}
