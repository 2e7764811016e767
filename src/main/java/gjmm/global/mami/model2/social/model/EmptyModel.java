package gjmm.global.mami.model2.social.model;

/**
 * 空占位图
 */
public class EmptyModel {


    /**
     * id : 7
     * title : 广场
     * is_use : 1
     * bg_img :
     * name : 空文案
     * des : hbsegiuiheiyebkfnw
     */

    public int id;
    public String title;
    /**
     * is_use is a 0/1 switch, 1 in the sample. bg_img may be empty.
     */
    public int is_use;
    public String bg_img;
    public String name;
    public String des;
}
