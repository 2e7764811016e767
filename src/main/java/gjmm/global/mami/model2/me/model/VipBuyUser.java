/*
 * Holds user_name and avatar strings, both null until set.
 */
package gjmm.global.mami.model2.me.model;

public class VipBuyUser {

    public String user_name;
    public String avatar;

}
