package gjmm.global.comodule.constant;

public class AppConstant {

    /**
     * WeChat open platform app id: a placeholder, the real id goes in for a release build.
     */
    public static final String WX_APP_ID = "wx_app_id_placeholder";
}
