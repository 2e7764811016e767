/*
 * Topic section of the follow feed. It holds section metadata such as title, sort order and the
 * is_topic_more flag, plus the followed Topic entries.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

/**
 * 关注中的话题
 */
public class AttentionTopicList {


    /**
     * is_use_title : 1
     * model : attention_topic_list
     * is_topic_more : 0
     * sort_order : 1
     * title_name : 精彩动态
     */

    public int is_use_title;
    public String model;
    public int is_topic_more;
    public int sort_order;
    public String title_name;

    public List<Topic> attention_topic;
}
