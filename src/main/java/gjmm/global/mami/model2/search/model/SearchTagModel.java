package gjmm.global.mami.model2.search.model;

/**
 * Plain holder of one tag with names, logo, link and style.
 */
public class SearchTagModel {
    public String tag_ename;
    public String tag_cname;
    public String logo;
    public String url;
    public int show_style;
}
