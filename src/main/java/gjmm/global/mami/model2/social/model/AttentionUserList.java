/*
 * Followed-users section of the feed. It holds section metadata, the UserModel entries and its own
 * EmptyModel placeholder.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class AttentionUserList {

    /**
     * is_more : 0
     * is_use_title : 1
     * model : attention_user_list
     * sort_order : 3
     * title_name : 精彩动态
     */

    public int is_more;
    public int is_use_title;
    public String model;
    public int sort_order;
    public String title_name;
    public List<UserModel> attention_user;
    public EmptyModel empty;
}
