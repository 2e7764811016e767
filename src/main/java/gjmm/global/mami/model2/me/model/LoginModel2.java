/*
 * A header plus LoginSuccessBean data; IsBindTelModel declares exactly the same fields.
 */
package gjmm.global.mami.model2.me.model;

public class LoginModel2 {

    public int code;
    public String msg;
    public String time;
    public LoginSuccessBean data;
}
