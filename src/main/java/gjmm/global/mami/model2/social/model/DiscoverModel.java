/*
 * Discover feed response. Its DataBean holds a heading, page count, avatar and empty-state image,
 * the DiscoverBean posts, and TopicBean entries with id, name, icons and participant text.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class DiscoverModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class TopicBean {

        public int topic_id;
        public String topic_name;
        public String topic_icon;
        public String topic_people;
        public String topic_form_icon1;
    }

    public static class DataBean {

        public String title;
        public int pagecount;
        public String avatar;
        public String empty_img;
        public List<DiscoverBean> list;
        public List<TopicBean> topic_list;
    }
}
