/*
 * Carries a paged list of ListBean posts, each with a title, content, image strings and a
 * createtime.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class MyDynamicModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {


        public int pagecount;
        public List<ListBean> list;

        public static class ListBean {
            public String title;
            public String content;
            public List<String> images;
            public String createtime;

            /**
             * month, day and year are separate strings next to createtime, and nothing in this
             * class keeps them consistent with it.
             */
            public String month;
            public String day;
            public String year;
        }
    }
}
