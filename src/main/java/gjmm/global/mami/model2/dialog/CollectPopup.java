/*
 * A bottom sheet with one action button and a cancel button. The button's label depends on whether
 * the item is already collected. A tap on the action is passed to the caller's MyItemClickView,
 * and the caller performs the actual collect or uncollect.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

//收藏
public class CollectPopup extends BottomPopupView {

    /**
     * True shows the cancel-collect label and false shows the collect label. The click goes to the
     * same callback in both cases, so the caller must know which action to take.
     */
    private final boolean ic_collect;
    private final MyItemClickView itemClickView;

    public CollectPopup(Context context, boolean ic_collect, MyItemClickView itemClickView) {
        super(context);
        this.ic_collect = ic_collect;
        this.itemClickView = itemClickView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.collect_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_collect = findViewById(R.id.tv_collect);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        if (ic_collect) {
            tv_collect.setText("取消收藏");
        } else {
            tv_collect.setText("收藏");
        }
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_collect.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                // The position is always 0, because the sheet has just one action. The callback
                // runs before the sheet is dismissed.
                itemClickView.itemClick(v,0);
                dismiss();
            }

        });
    }
}
