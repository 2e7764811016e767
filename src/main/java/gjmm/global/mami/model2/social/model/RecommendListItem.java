/*
 * Recommended user with photo, name, certificat_icon, follow flag, user id and some
 * AttentionDynamic posts.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class RecommendListItem {

    public String photo;
    public String name;
    public String certificat_icon;
    public int is_attention;  //1为关注 2为取消关注
    public int user_id;
    public List<AttentionDynamic> dynamic;
}
