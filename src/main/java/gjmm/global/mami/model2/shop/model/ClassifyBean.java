/*
 * One category entry with its id, display name and image.
 */
package gjmm.global.mami.model2.shop.model;

public class ClassifyBean {
    public int id;
    public String name;
    public String img;
}
