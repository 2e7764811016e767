/*
 * Describes a vip screen as one tree. DataBean holds a GradeBean with its grade list, a nested
 * UserInfoBean, background, button and link strings, and three lists of RightsListBean,
 * InterestsListBean and PrimeSTDModel. Every nested class is static, so each can be created
 * without an outer instance. Every list field starts null and must be checked before use.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class VipHomeModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public GradeBean user_gradetails;

        /**
         * This name resolves to VipHomeModel.DataBean.UserInfoBean, the nested class below, rather
         * than the package-level UserInfoBean. The two have different fields, so they cannot be
         * assigned to each other.
         */
        public UserInfoBean user_info;
        public String vip_background_img;
        public String vip_button_img;
        public String equity_title;
        public String rule_link;
        public String button_text;
        public String button_tip;


        public List<RightsListBean> rights_list;
        public List<InterestsListBean> interests_list;

        public List<PrimeSTDModel> prime_std;

        public static class UserInfoBean {

            public String avatar;

            public int is_vip;

            public String button_prompt;
            public String vip_text;
            public String vip_img;
            public String vip_button;

            public String user_name;

        }

        /**
         * Has the same fields as VipInfo.InterestsBean but is a separate type, so an instance of
         * one cannot be assigned to the other.
         */
        public static class InterestsListBean {
            public String icon_cname;
            public String icon_logo;
            public String link;
        }

        /**
         * Has the icon_cname, icon_logo and link fields of InterestsListBean plus description and
         * img, which makes it VipBuyRight's field set plus img.
         */
        public static class RightsListBean {
           public String icon_cname;
            public String icon_logo;
            public String link;
            public String description;

            public String img;
        }

        public static class PrimeSTDModel {

            public int id;

            public String name_img;
            public String bg_img_size;

            public String bg_img;

            public String vip_img_size;

            public String vip_img;

            public String name;
            /**
             * price is an int here, while VipBuyPrime holds price as a String.
             */
            public int price;
            public String des;

            public int is_get;

        }

        /**
         * gradetails and user_grade are ints kept next to grade_list. Nothing in this class ties
         * user_grade to any GradeListBean.grade value, so matching a user to a grade entry is left
         * to the caller.
         */
        public static class GradeBean {

            public List<GradeListBean> grade_list;


            public int gradetails;
            public int user_grade;
            public String size;


            /**
             * Per-grade display strings and ints; is_get, is_show and experience stay 0 until set.
             */
            public static class GradeListBean {

                public int grade;
                public String image;
                public String img;

                public String bg_img;

                public String arrow_img;

                public String text_color;

                public String equity_title;

                public String color;

                public String progress_color;

                public String progress_bgcolor;

                public String gradetails_text;

                public int is_get;

                public String vip_img;

                public int is_show;

                public int experience;
            }
        }
    }
}
