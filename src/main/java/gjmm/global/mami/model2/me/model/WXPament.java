/*
 * Holds six strings, timestamp among them, with no logic to build or verify them.
 */
package gjmm.global.mami.model2.me.model;

public class WXPament {

    public String appid;

    public String partnerid;

    public String prepayid;

    public String noncestr;

    public String timestamp;

    public String sign;
}
