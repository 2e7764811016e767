/*
 * A serializable list of topics, each with an int id and a name.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {
    public List<TopicListBean> topic_list;


    public static class TopicListBean implements Serializable {
        public int topic_id;
        public String topic_name;
    }
}
