/*
 * A flat record of one user's account, profile, counter and session fields. All of them are public
 * and mutable, and the class serves as the data type of both LoginModel2 and IsBindTelModel.
 */
package gjmm.global.mami.model2.me.model;

public class LoginSuccessBean {


    public String id;
    public int group_id;
    public String username;
    public String nickname;
    public String password;
    public String salt;
    public String email;
    public String mobile;
    public String avatar;
    public String bio;
    public int level;
    public int gender;
    /**
     * Declared as Object, so any type may be stored here; check it with instanceof before casting.
     */
    public Object birthday;
    public String money;
    public int score;
    public int successions;
    public int maxsuccessions;
    /**
     * Time values in this class are plain ints, and no unit is stated here.
     */
    public int prevtime;
    public int logintime;
    public String loginip;
    public int loginfailure;
    public String joinip;
    public int jointime;
    public int createtime;
    public int updatetime;
    public String token;
    public String status;
    public String verification;
    public String hometown;
    public String enterprise_name;
    public String ownership_enterprise;
    public String place;
    public int fans_num;
    /**
     * This is an int here, while UserInfoBean declares likecollect_num as a String.
     */
    public int likecollect_num;
    public int dynamic_num;
    public int is_vip;
    public String img_url;
    public String img;
    public String secret;
}
