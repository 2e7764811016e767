/*
 * Plain data holder for a brand, with brand_id, brand_name, brand_cname and url, all strings.
 */
package gjmm.global.mami.model2.search.model;

public class SearchBrandModel {
    public String brand_id;
    public String brand_name;
    public String brand_cname;
    public String url;
}
