/*
 * One entry of the home page's shop_type list: id, image, name and link.
 */
package gjmm.global.mami.model2.shop.model;

public class Home_icon {
    public Integer id;
    public String img;
    public String name;
    public String link;
}
