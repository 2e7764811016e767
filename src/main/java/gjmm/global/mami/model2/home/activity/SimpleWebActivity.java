/*
 * Shows a web page, passed as a url extra, in a WebView with a progress bar and the page title.
 * onCreate finds the views, then initWebView sets up the WebView and loads the url, putting a
 * fixed host in front of relative paths. The back button and the back key walk the WebView history
 * before closing. MWebViewClient keeps links that contain a fixed marker inside the WebView and
 * hands all other links to an outside app. MChomeClient drives the progress bar and the title.
 */
package gjmm.global.mami.model2.home.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class SimpleWebActivity extends Activity {
    private WebView webview;
    private ProgressBar loadding;
    private TextView tv_title;
    /**
     * Set in onCreate and used by MWebViewClient to launch outside viewers.
     */
    private Context context;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_simple);
        context = this;
        initView();
        initWebView();
    }

    private void initView() {
        View back = findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        webview = (WebView) findViewById(R.id.webview);
        loadding = (ProgressBar) findViewById(R.id.loadding);

        back.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                back();
            }
        });
    }

    private void initWebView() {
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.setWebViewClient(new MWebViewClient());
        webview.setWebChromeClient(new MChomeClient());
        webview.getSettings().setJavaScriptEnabled(true);
        String articleUrl = getIntent().getStringExtra("url");
        String url = articleUrl;
        // Any url without the substring http is treated as a path and prefixed with the host. This
        // is a substring test, so a path containing http anywhere is loaded as it is.
        if (!articleUrl.contains("http")) {
            url = "https://app.example" + articleUrl;
        }
        webview.loadUrl(url);
    }

    private void back() {
        // Goes back one step in WebView history if possible. Only with no history left does it
        // close with a slide-out animation.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
            overridePendingTransition(com.global.comodule.R.anim.in_from_left, com.global.comodule.R.anim.out_from_right);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听按键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //按下的是返回键
            back();
            // Consumes the first back-key event. Other keys and repeated back events return false
            // without calling super.
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches child views, destroys the WebView and clears the field.
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

    private class MWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links containing the marker reload in this WebView. Returning true below means the
            // WebView never follows a link by itself.
            if (url.contains("linkhost")) {
                view.loadUrl(url);
            } else {
                Uri uri = Uri.parse(url);
                // 创建Action为ACTION_VIEW的intent
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                // If no app can open the link, the exception is swallowed and the current page
                // stays.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the current page.
                }
            }
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Turns automatic image loading back on if it was off; initWebView already turns it
            // on.
            if (!webview.getSettings().getLoadsImagesAutomatically()) {
                //设置wenView加载图片资源
                webview.getSettings().setLoadsImagesAutomatically(true);
            }

        }
    }

    private class MChomeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The title is refreshed at each progress step, so it appears once the page makes it
            // known.
            loadding.setProgress(newProgress);
            tv_title.setText(view.getTitle());

            // The bar hides at exactly 100 and shows again for any lower value, for example when a
            // new navigation begins.
            if (newProgress == 100) {
                loadding.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                loadding.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            }

            super.onProgressChanged(view, newProgress);
        }
    }
}
