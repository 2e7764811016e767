/*
 * Follow-page response built on BaseModel, with one field for each section: posts, followed users,
 * empty placeholder, recommendations, recommended users and topics.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

public class AttentionModel extends BaseModel {

    public AttentionDynamicList attention_dynamic_list;
    public AttentionUserList attention_user_list;
    public EmptyModel empty;
    public RecommendList recommend_list;//推荐发现
    public RecommendUserList recommend_user_list;
    public AttentionTopicList attention_topic_list;

}
