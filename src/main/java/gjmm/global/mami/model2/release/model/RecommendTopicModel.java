package gjmm.global.mami.model2.release.model;

import java.io.Serializable;
import java.util.List;

public class RecommendTopicModel implements Serializable {

    /**
     * status : success
     * message : 查询成功
     * topic_list : [{"topic_id":1,"topic_name":"话题","look":"浏览量：100"},{"topic_id":3,"topic_name":"话题3","look":"浏览量：100"}]
     */

    public int is_can_add;
    public String status;
    public String message;
    public List<TopicListBean> topic_list;


    public static class TopicListBean implements Serializable {
        /**
         * topic_id : 1
         * topic_name : 话题
         * look : 浏览量：100
         */

        public int topic_id;
        public String topic_name;
        /**
         * look is text here, such as 浏览量：100, as in CollectTopicModel.
         */
        public String look;
    }
}
