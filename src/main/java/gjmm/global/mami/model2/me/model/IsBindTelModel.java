/*
 * Has the same shape as LoginModel2: a header plus a LoginSuccessBean as data.
 */
package gjmm.global.mami.model2.me.model;

public class IsBindTelModel {

    public int code;
    public String msg;
    public String time;
    public LoginSuccessBean data;
}
