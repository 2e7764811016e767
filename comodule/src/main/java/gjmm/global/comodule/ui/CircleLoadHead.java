/*
 * A pull-to-refresh header that shows each refresh state as text in one centred label. The layout
 * calls onStateChanged as the user pulls and releases, and onFinish when the refresh ends.
 * addStateText builds the label and is shared with CircleLoadFoot, so both components look alike.
 * States that the switch does not name keep the previous text.
 */
package gjmm.global.comodule.ui;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header that shows its state as text.
 */
public class CircleLoadHead extends SimpleComponent implements RefreshHeader {

    private final TextView text;

    public CircleLoadHead(Context context) {
        // No attributes and style 0: the header is built in code only.
        super(context, null, 0);
        text = addStateText(this, "下拉刷新");
    }

    /**
     * Adds the centred state label shared by the refresh header and footer.
     */
    static TextView addStateText(RelativeLayout parent, String initial) {
        TextView text = new TextView(parent.getContext());
        text.setTextColor(0xFF666666);
        text.setTextSize(14);
        text.setText(initial);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        parent.addView(text, lp);
        // Gives the component a minimum height of 60 dp, converted with the screen density (60 x
        // 3.0 = 180 px on a density-3 screen), so the label has room even when its own content is
        // small.
        parent.setMinimumHeight((int) (60 * parent.getResources().getDisplayMetrics().density));
        return text;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                text.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                text.setText("释放立即刷新");
                break;
            case Refreshing:
                text.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        text.setText(success ? "刷新完成" : "刷新失败");
        // The result text stays for 300 ms before the header is closed.
        return 300;
    }
}
