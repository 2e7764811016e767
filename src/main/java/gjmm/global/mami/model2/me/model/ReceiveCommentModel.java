/*
 * Carries a paged list of ListBean entries. Each entry pairs a commenting user's id, nickname and
 * avatar with comment_area text, a condition_id, a createtime and a DiscoverBean from the social
 * model package.
 */
package gjmm.global.mami.model2.me.model;

import gjmm.global.mami.model2.social.model.DiscoverBean;

import java.util.List;

public class ReceiveCommentModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String title;
        public int pagecount;
        public String empty_img;
        public List<ListBean> list;

        public static class ListBean {

            public int user_id;
            public String nickname;
            public String avatar;
            public String comment_area;
            public int condition_id;
            public String createtime;

            /**
             * Holds a single DiscoverBean object rather than a collection, and it is null when not
             * set.
             */
            public DiscoverBean condition_list;

        }
    }
}
