/*
 * WebView that sorts each scroll change into reaching the bottom, being at the top, or ordinary
 * scrolling, and forwards it to one registered listener.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebview extends WebView {
    public OnScrollChangeListener listener;
    public ScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom means the scaled content height is within 1 px of view height plus scroll offset.
        // It is tested first, so a page that fits the view reports end even at scroll 0. The
        // listener must be set before scrolling.
        if(Math.abs(this.getContentHeight()*this.getScale()-(this.getHeight()+this.getScrollY()))<1){
            listener.onPageEnd(l, t, oldl, oldt);
        }else if(getScrollY()==0){
            listener.onPageTop(l, t, oldl, oldt);
        }else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);
        void onPageTop(int l, int t, int oldl, int oldt);
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
