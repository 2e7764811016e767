/*
 * Holds a like state and a like count for the feed item at one list position.
 */
package gjmm.global.mami.model2.social.event;

public class RecommendLikeEvent {
    public int is_supported;
    public int supports;
    public int condition_id;
    public int position;
}
