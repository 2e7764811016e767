/*
 * Topic entry with two id fields, name, description and icon. It has view and attention counts,
 * including default_ and true_ variants, plus a follow flag, a join count and TopicJoinPhoto
 * entries.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class Topic {

    public int topic_id;
    public int attention_count;
    public int dynamic_count;
    public String topic_name;
    public String topic_des;
    public int look_count;
    public int default_look;
    public int id;
    public String topic_icon;
    public int default_attention;
    public int is_topic_attention;
    public int true_look;
    public List<TopicJoinPhoto> topic_join_photo;
    public int join_count;
}
