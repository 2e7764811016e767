package gjmm.global.mami.model2.social.model;

/**
 * One entry of the share menu: icon, name and what it does (type).
 */
public class GoodsShareModel {
    public int icon;
    public String name;
    public int type;

    public GoodsShareModel(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }
}
