/*
 * A load-more footer for the refresh layout whose only view is a centred label built by
 * CircleLoadHead.addStateText. The layout drives it through onStateChanged, onFinish and
 * setNoMoreData. Once setNoMoreData(true) is called, the label keeps the no-more-data text, and
 * state changes and finishes leave it alone until setNoMoreData(false).
 */
package gjmm.global.comodule.ui;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Load-more footer that shows its state as text, and "no more data" once the list has ended.
 */
public class CircleLoadFoot extends SimpleComponent implements RefreshFooter {

    private final TextView text;
    /**
     * Changed only by setNoMoreData; while it is true, the label is frozen.
     */
    private boolean noMoreData;

    public CircleLoadFoot(Context context) {
        super(context, null, 0);
        text = CircleLoadHead.addStateText(this, "上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
                text.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                text.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                text.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (noMoreData) {
            // No delay is asked for, since there is no result text to show.
            return 0;
        }
        text.setText(success ? "加载完成" : "加载失败");
        // Keeps the result text on screen for 300 ms before the layout closes the footer.
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is written only when the flag actually changes, so setting the same value again
        // does not overwrite the current state label.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return true;
    }
}
