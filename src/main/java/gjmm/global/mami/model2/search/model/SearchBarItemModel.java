/*
 * Plain data holder for one bar entry, with a numeric id, a name and an img string.
 */
package gjmm.global.mami.model2.search.model;

public class SearchBarItemModel {
    public int id;
    public String name;
    public String img;
}
