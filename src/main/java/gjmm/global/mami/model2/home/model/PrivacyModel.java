/*
 * Response of service.getPrivacyModel, which PrivacyPresenter sends to the view only when it is
 * non-null.
 */
package gjmm.global.mami.model2.home.model;

/**
 * 用户条例模型
 */

public class PrivacyModel {

    public int code;
    public String msg;
    public PrivacyInfo data;
    public String time;
}
