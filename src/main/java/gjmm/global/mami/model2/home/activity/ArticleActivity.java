/*
 * Shows a web page or site article in a WebView with a title bar, back and menu buttons, and a
 * progress bar. The URL comes from the "url" extra. When that extra is empty, an article URL is
 * built from the "id" extra. Links can be screened with H5checkUtils, either by the static start
 * method or in initWebView when the "ischecked" extra is absent. The web view client loads some
 * clicked links in place, hands others to an external viewer, and flags pages containing "login"
 * so the page reloads on resume.
 */
package gjmm.global.mami.model2.home.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.utils.H5checkUtils;
import gjmm.global.mami.utils.Utils;
import gjmm.global.mami.utils.WebViewCookieUtils;
import gjmm.yicaoting.qidu.R;

public class ArticleActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private WebView webview;
    private ProgressBar loadding;
    private TextView webv_title;
    private View menu_spot;
    private String mUrl;
    /**
     * True only when a title extra was given with no url. It stops MChomeClient from replacing
     * that title with the page's own title.
     */
    private boolean isArticle = false;
    /**
     * Set when a navigated URL contains "login"; onResume reloads once and clears it.
     */
    private boolean isReload = false;

    private String currTitle;
    private String currUrl;

    /**
     * With ishead the link must pass H5checkUtils.h5check before the activity starts; if it fails,
     * nothing opens.
     */
    public static void start(Context context, String url, boolean ishead) {
        if (ishead) {
            if (H5checkUtils.h5check(context, url)) {
                startActivity(context, url);
            }
        } else {
            startActivity(context, url);
        }
    }

    private static void startActivity(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleActivity.class);
        intent.putExtra("url", url);
        // Tells initWebView the link was already checked, so it skips the second h5check.
        intent.putExtra("ischecked", true);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        context = this;
        initView();
        initWebView();
    }

    private void initView() {
        View back = this.findViewById(R.id.back);
        View menu = this.findViewById(R.id.menu);
        this.menu_spot = this.findViewById(R.id.menu_spot);
        this.webv_title = (TextView) this.findViewById(R.id.webv_title);
        this.webview = (WebView) this.findViewById(R.id.webview);
        this.loadding = (ProgressBar) this.findViewById(R.id.loadding);
        back.setOnClickListener(this);
        menu.setOnClickListener(this);
        // Callers can pass "hidemenu" as true to remove the menu button entirely.
        if (this.getIntent().getBooleanExtra("hidemenu", false)) {
            menu.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        this.webview.getSettings().setLoadsImagesAutomatically(true);
        this.webview.setWebViewClient(new MWebViewClient());
        this.webview.setWebChromeClient(new MChomeClient());
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webview.getSettings().setAllowFileAccess(true);
        this.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webview.getSettings().setDomStorageEnabled(true);
        this.webview.getSettings().setDatabaseEnabled(true);
        String UA = this.webview.getSettings().getUserAgentString();
        // The marker is appended to the WebView's default user agent string, with no separator,
        // rather than replacing it.
        this.webview.getSettings().setUserAgentString(UA + "SiteAPP");
        this.mUrl = this.getIntent().getStringExtra("url");
        WebViewCookieUtils.setCookie(this);
        // With no url, the page is an article by numeric id; a missing "id" extra gives id 0.
        if (TextUtils.isEmpty(this.mUrl)) {
            if (this.getIntent().getStringExtra("title") != null) {
                this.isArticle = true;
                this.currTitle = this.getIntent().getStringExtra("title");
                this.webv_title.setText(this.currTitle);
            } else {
                this.isArticle = false;
            }

            // privacy policy and service agreement articles come from a different host
            if (currTitle != null && (currTitle.indexOf("隐私政策") != -1 || currTitle.indexOf("服务协议") != -1)) {
                this.mUrl = "https://m.site.example" + "/index/article?id=" + this.getIntent().getIntExtra("id", 0);
            } else {
                this.mUrl = "https://www.site.example" + "/index/article?id=" + this.getIntent().getIntExtra("id", 0);
            }
            this.currUrl = mUrl;
            this.webview.loadUrl(this.mUrl);
        } else {
            // 修正URL地址
            if (mUrl.contains("site.example")) {
                if (!mUrl.contains("http")) {
                    this.mUrl = "https://" + mUrl;
                }
            } else {
                if (!mUrl.contains("http")) {
                    this.mUrl = "https://www.site.example" + mUrl;
                }
            }

            this.currUrl = mUrl;

            this.isArticle = false;
            //H5check 检测
            if (getIntent().getBooleanExtra("ischecked", false)) {
                if (this.getIntent().getStringExtra("title") != null) {
                    webv_title.setText(this.getIntent().getStringExtra("title"));
                    currTitle = this.getIntent().getStringExtra("title");
                }
                Log.w("mUrl1=", mUrl);
                this.webview.loadUrl(mUrl);
            } else {
                if (H5checkUtils.h5check(context, mUrl)) {
                    if (this.getIntent().getStringExtra("title") != null) {
                        webv_title.setText(this.getIntent().getStringExtra("title"));
                        currTitle = this.getIntent().getStringExtra("title");
                    }
                    Log.w("mUrl2=", mUrl);
                    this.webview.loadUrl(mUrl);
                } else {
                    this.finish();
                }
            }
        }
    }

    public void onResume() {
        super.onResume();
        // Reloading here picks up any state changed while the user was away on a login page.
        if (this.isReload) {
            this.isReload = false;
            this.webview.reload();
        }

    }

    /**
     * For article.php URLs, sharing is allowed only when can_be_shared= is present; for any other
     * URL, only when it is absent. So a URL containing article.php?can_be_shared=1 gives true.
     */
    private boolean get_can_share(String url) {
        if (url.contains("article.php")) {
            return url.contains("can_be_shared=");
        }
        return !url.contains("can_be_shared=");
    }

    public void onClick(View v) {
        // isFastDoubleClick drops rapid repeat taps on both buttons.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.back:
                    this.back();
                    break;
                case R.id.menu:
                    this.shouMenu();
                    break;
            }
        }
    }

    private void shouMenu() {
    }

    /**
     * Back steps through the WebView history first and only closes the activity when there is
     * nothing to go back to.
     */
    private void back() {
        if (this.webview.canGoBack()) {
            this.webview.goBack();
        } else {
            finish();
            outanim();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed. Auto-repeat events from a held key return false,
        // so they are not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.back();
            return true;
        } else {
            return false;
        }
    }

    private class MChomeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int newProgress) {
            ArticleActivity.this.loadding.setProgress(newProgress);
            // For non-article pages the title bar follows the page title as it loads.
            if (!isArticle) {
                currTitle = view.getTitle();
                ArticleActivity.this.webv_title.setText(view.getTitle());
            }
            // The bar is hidden at 100 and shown again for any lower value, so it reappears for
            // each new load.
            if (newProgress == 100) {
                ArticleActivity.this.loadding.setVisibility(View.GONE);
            } else {
                ArticleActivity.this.loadding.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.w("WebAlert", "url " + url);
            Log.w("WebAlert", "message " + message);
            Log.w("WebAlert", "result " + result.toString());
            return super.onJsAlert(view, url, message, result);
        }

    }

    private class MWebViewClient extends WebViewClient {

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.w("mm", "url: " + url);
            // Records the latest clicked URL before any check, even if the link is then rejected.
            currUrl = url;

            if (url.contains("login")) {
                isReload = true;
            }

            // A link that fails h5check is neither loaded nor opened. A passing link loads in this
            // view only if it contains "pinzhiyou"; otherwise it goes to an external ACTION_VIEW
            // handler.
            if (H5checkUtils.h5check(context, url)) {
                if (url.contains("pinzhiyou")) {
                    view.loadUrl(url);
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    try {
                        ArticleActivity.this.context.startActivity(
                                intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; stay on the current page.
                    }
                }
            }

            // Returning true means the WebView never loads the link itself; only the explicit
            // loadUrl above navigates.
            return true;
        }

        public void onPageFinished(WebView view, String url) {

            // Turns automatic image loading back on if it is off when a page finishes.
            if (!ArticleActivity.this.webview.getSettings().getLoadsImagesAutomatically()) {
                ArticleActivity.this.webview.getSettings().setLoadsImagesAutomatically(true);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the first query parameter, e.g. "a?x=1&y=2" gives "x=1" and "a?x=1" gives "x=1". The
     * URL must contain "?" or reading urlarray[1] throws.
     */
    public String getEvent_id(String url) {
        String[] urlarray = url.split("\\?");
        if (urlarray[1].contains("&")) {
            return urlarray[1].split("&")[0];
        } else {
            return urlarray[1];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.webview != null) {
            // Child views are removed before destroy, and the field is nulled so later code sees
            // the WebView as gone.
            this.webview.removeAllViews();
            this.webview.destroy();
            this.webview = null;
        }
    }
}
