/*
 * A flat label row that mixes ids, names, an icon, user data and a link with two boolean flags
 * that default to false.
 */
package gjmm.global.mami.model2.release.model;

public class LableListBean {
    public String lable_id;
    public String lable_name;
    public String lable_icon;
    public boolean isAddLabel;
    public boolean isCheck;
    public String type_id;
    public String type_name;
    public String user_id;
    public String avatar;
    public String nickname;
    public String link;
    public String des;
}
