/*
 * Response holder for a search list, with status, mark_value, tag groups, a single top image, a
 * list of top images and an int list_id.
 */
package gjmm.global.mami.model2.search.model;

import java.util.List;

public class SearchListModel {
    public String status;
    public String mark_value;
    public List<SearchClassModel> class_list;
    public SearchTopImageModel top_image;
    public List<SearchTopImageModel> top_imagev2;
    public int list_id;
}
