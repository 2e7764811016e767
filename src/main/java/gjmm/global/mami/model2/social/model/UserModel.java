/*
 * Serializable user profile data. It holds several id fields, counts of fans, follows and
 * community posts, and name, address and photo. It also has status strings, a block flag,
 * official, myself and knowledge flags, phone and description.
 */
package gjmm.global.mami.model2.social.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    public int user_id;
    public int author_id;
    public int fans;//粉丝数量
    public int is_attention;//0 关注 1未关注
    public int attention;//关注数量
    public int community;//社区数量,
    public String name;
    public String address;
    public String photo;
    public String certificat_icon;
    public String status;
    public int is_block;
    public int is_official;// 0 普通用户 1 官方账号
    public int is_myself;// 0 普通用户 1 本人
    public int is_have_knowledge;// 0 普通用户 1 有干货
    public int ta_user_id;

    public String user_status;
    public String mobile_phone;
    public String user_des;

    public int thumb_collect;
    public int attention_user_id;
}
