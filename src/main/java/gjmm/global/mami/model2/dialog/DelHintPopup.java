/*
 * A bottom sheet that asks the user to confirm a deletion. The delete button calls the caller's
 * DelBook once and closes the sheet, and cancel only closes it. The deletion itself is left to the
 * caller.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class DelHintPopup extends BottomPopupView {

    private final DelHintPopup.DelBook delBook;

    public DelHintPopup(Context context, DelHintPopup.DelBook delBook) {
        super(context);
        this.delBook = delBook;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.del_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_delete = findViewById(R.id.tv_delete);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_delete.setOnClickListener(v -> {
            // Utils.isFastDoubleClick drops quick repeat taps, so one confirmation fires
            // delSuccess only once.
            if (!Utils.isFastDoubleClick()) {
                delBook.delSuccess();
                dismiss();
            }
        });
    }

    /**
     * The caller implements this to run the deletion when the user confirms.
     */
    public interface DelBook {
        void delSuccess();
    }

}
