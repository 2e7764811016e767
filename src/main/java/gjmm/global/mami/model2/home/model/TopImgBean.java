/*
 * Banner entry used by HomeData.top_img and top_img2, with image, size and link strings.
 */
package gjmm.global.mami.model2.home.model;

public class TopImgBean {

    public String img;
    public String size;
    public String link;

}
