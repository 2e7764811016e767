/*
 * Carries a code, msg and time, plus a DataBean holding the mobile number and three account id
 * strings.
 */
package gjmm.global.mami.model2.me.model;

public class AccountCenterModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String mobile;

        public String wx_id;

        public String qq_id;

        public String apple_id;

    }
}
