package gjmm.global.mami.model2.release.model;

/**
 * Response to adding a topic: status, message and the int topic_id sent back for it.
 */
public class AddTopicModel {

    /**
     * status : success
     * message : ok
     * topic_id : 3
     */

    public String status;
    public String message;
    public int topic_id;
}
