/*
 * Bottom popup that loads a web page into a WebView, capped at three quarters of the screen
 * height. The header shows the supplied title, or the page's own title once loading completes when
 * no title is supplied. Tapping the close icon dismisses the popup.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class H5Dialog extends BottomPopupView {
    private final String url;
    private final String title;
    private final Context context;

    public H5Dialog(@NonNull Context context, String url, String title) {
        super(context);
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (Utils.getScreenHeight(context) * 0.75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        WebView webView = findViewById(R.id.web);
        // The chrome client is installed only when title is null or empty, so a supplied title is
        // never replaced by the page title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress reaches 100 when the page has finished loading, which is when
                    // getTitle returns the loaded page's title.
                    if (newProgress == 100) {
                        tv_title.setText(view.getTitle());
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
        }
        // The fixed host prefix is added unless it already appears anywhere in url, so relative
        // paths become full addresses; url must not be null, since contains would throw a
        // NullPointerException.
        webView.loadUrl(url.contains("https://shop.example") ? url : "https://shop.example" + url);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_web;
    }
}
