/*
 * Photo of a topic participant together with its author_id.
 */
package gjmm.global.mami.model2.social.model;

/**
 * 话题图片
 */
public class TopicJoinPhoto {

    public String photo;
    public int author_id;
}
