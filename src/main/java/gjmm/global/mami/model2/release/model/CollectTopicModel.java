package gjmm.global.mami.model2.release.model;

import java.util.List;

/**
 * 我的话题
 */
public class CollectTopicModel {

    /**
     * status : success
     * message : succss
     * page_count : 1
     * list : [{"topic_id":1,"topic_name":"话题2","look":"23人正在查看","img":""}]
     */

    public String status;
    public String message;
    public int page_count;
    /**
     * empty is an object, not a flag. It holds the background image, title and text from
     * EmptyModel.
     */
    public EmptyModel empty;
    public List<ListBean> list;


    /**
     * One topic row. Its topic_id is declared int and look is a text phrase.
     */
    public static class ListBean {
        /**
         * topic_id : 1
         * topic_name : 话题2
         * look : 23人正在查看
         * img :
         */

        public int topic_id;
        public String topic_name;
        public String look;
        public String img;
    }
}
