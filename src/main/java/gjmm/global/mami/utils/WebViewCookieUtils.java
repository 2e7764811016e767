package gjmm.global.mami.utils;

import android.content.Context;
import android.webkit.CookieManager;

import gjmm.global.comodule.utils.PreferenceUtils;

/**
 * 给H5页面同步登录token: the in-app web pages read the user's token from a cookie.
 */
public class WebViewCookieUtils {

    // The hosts whose pages ArticleActivity opens.
    private static final String[] HOSTS = {"https://www.site.example", "https://m.site.example", "https://app.example"};

    public static void setCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String token = PreferenceUtils.getString(context, "TOKEN");
        for (String host : HOSTS) {
            cookieManager.setCookie(host, "token=" + (token == null ? "" : token));
        }
        cookieManager.flush();
    }
}
