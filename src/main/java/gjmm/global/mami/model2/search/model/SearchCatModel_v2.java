/*
 * Plain data holder for a category entry with name, stage, logo and url strings, and no id field.
 */
package gjmm.global.mami.model2.search.model;

public class SearchCatModel_v2 {
    public String cat_name;
    public String cat_stage;
    public String cat_logo;
    public String url;
}
