/*
 * Holds three strings and is nested as the empty field of CollectTopicModel.
 */
package gjmm.global.mami.model2.release.model;

public class EmptyModel {
    public String bg_img;
    public String title;
    public String des;

}
