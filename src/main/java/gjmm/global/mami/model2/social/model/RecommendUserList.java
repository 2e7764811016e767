/*
 * Recommended-users section with metadata, the show_num and show_page paging values, and UserModel
 * entries.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class RecommendUserList {

    public int is_use_title;
    public String model;
    public int show_num;//每页展示个数
    public int show_page;//一共展示页数
    public int sort_order;
    public String title_name;
    public List<UserModel> recommend_user;

}
