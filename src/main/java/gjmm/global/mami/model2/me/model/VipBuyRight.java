/*
 * One right, made of icon_cname, icon_logo, link and description strings.
 */
package gjmm.global.mami.model2.me.model;

public class VipBuyRight {

    public String icon_cname;
    public String icon_logo;
    public String link;
    public String description;


}
