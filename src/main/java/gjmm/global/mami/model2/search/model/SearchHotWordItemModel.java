/*
 * Plain data holder for one hot word, with a numeric id, a name and a url.
 */
package gjmm.global.mami.model2.search.model;

public class SearchHotWordItemModel {
    public int id;
    public String name;
    public String url;
}
