/*
 * DataBean holds a big_title, a list of ContentBean title and content pairs, button and text
 * strings, a link, an error_tip and an is_can_continue int.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class LogOutModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String big_title;
        public List<ContentBean> content;
        public String button_name;
        public String text1;
        public String text2;
        public String link;
        public String error_tip;
        /**
         * This is an int rather than a boolean, so callers compare it against a number; it is 0
         * until set.
         */
        public int is_can_continue;

        public static class ContentBean {


            public String title;
            public String content;

        }
    }
}
