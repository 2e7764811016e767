/*
 * An image URL with its height and width.
 */
package gjmm.global.mami.model2.social.model;

public class ImageInfo {

    public String image_url;
    public int height;
    public int width;
}
