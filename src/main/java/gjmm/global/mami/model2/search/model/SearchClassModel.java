/*
 * Plain data holder for a named group of tags, with an int is_show_name, a more_link, a numeric id
 * and its tag list.
 */
package gjmm.global.mami.model2.search.model;

import java.util.List;

public class SearchClassModel {
    public String class_name;
    public int is_show_name;
    public String more_link;
    public int id;
    public List<SearchTagModel> tag_list;

}
