package gjmm.global.mami.utils;

import android.app.Activity;

import gjmm.global.mami.model2.home.activity.ArticleActivity;

/**
 * 扫码结果处理: a link opens through the H5 check (an in-app screen or the web page), any other
 * text is shown.
 */
public class ScanResultUtils {

    public static void doScanResult(Activity activity, String contents) {
        if (contents.startsWith("http://") || contents.startsWith("https://")) {
            ArticleActivity.start(activity, contents, true);
        } else {
            ToastUtils2.show(activity, "扫描结果: " + contents);
        }
    }
}
