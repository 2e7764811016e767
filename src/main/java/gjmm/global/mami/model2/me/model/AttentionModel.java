/*
 * Carries one page of users under a code, msg and time header. DataBean adds a title, an empty_img
 * string and a pagecount.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class AttentionModel {


    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String title;
        public String empty_img;
        public int pagecount;

        /**
         * Each UserBean holds int counts and ids with nickname and avatar strings; the list itself
         * stays null until assigned, so check it before iterating.
         */
        public List<UserBean> list;

        public static class UserBean {

            public int fans_num;

            public int user_id;

            public String nickname;

            public String avatar;

            public int status;
        }
    }
}
