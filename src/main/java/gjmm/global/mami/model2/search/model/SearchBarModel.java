/*
 * Response holder for the search bar, with status, mark_value and the list of bar entries.
 */
package gjmm.global.mami.model2.search.model;

import java.util.List;

public class SearchBarModel {
    public String status;
    public String mark_value;
    public List<SearchBarItemModel> bar_list;
}
