/*
 * A flat user profile record that MyIndexTopModel reads. VipHomeModel declares its own nested
 * UserInfoBean, which is a different class with other fields.
 */
package gjmm.global.mami.model2.me.model;

public class UserInfoBean {

    public int user_vip;
    public String avatar;
    public String nickname;


    public int status;

    public int user_status;

    public int fans_num;

    public int dynamic_num;

    /**
     * This is a String here, while LoginSuccessBean stores likecollect_num as an int.
     */
    public String likecollect_num;

    public String ownership_enterprise;

    public String enterprise_name;

    public String place;

    public String bio;

    public int is_myself;

    public String vip_img;

    public String vip_tails;

    public int is_vip;

    public int attention_num;

    public String in_count;

    public String no_count;


    public String birthday;

    public String occupation;

    /**
     * age and birthday are both strings, and nothing in this class derives one from the other.
     */
    public String age;

    public String img_url;

    /**
     * A nested VipInfo object that stays null until set.
     */
    public VipInfo vip;


    public int affective_state;

    public int education_background;

    public String read_preference;

    public int gender;


    public int traintime_sum;


    public String readtime;

    public String condition_count;//动态数

    public static class DataBean {
    }
}
