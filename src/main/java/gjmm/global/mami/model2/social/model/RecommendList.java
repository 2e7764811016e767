/*
 * Recommendation section holding section metadata and RecommendListItem entries.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class RecommendList {

    public List<RecommendListItem> recommend_user;
    public String model;
    public String title_name;
    public int is_use_title;
    public int sort_order;

}
