/*
 * Bottom dialog with three sex rows and a cancel row. A tap on a row closes the dialog and then
 * passes a code from 1 to 3 to the ClickView given to setClickView.
 */
package gjmm.global.mami.model2.me.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.yicaoting.qidu.R;

/**
 * Bottom picker for the sex: reports 1 男, 2 女, 3 保密 and closes.
 */
public class SetSexDialog extends BaseBottomDialog {
    private ClickView clickView;

    public SetSexDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
        // The row views are looked up with findViewById on the inflated layout, not through a
        // binding class.
        View view = LayoutInflater.from(context).inflate(R.layout.update_sex, null);
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
        String[] labels = {"男", "女", "保密"};
        for (int i = 0; i < ids.length; i++) {
            // Codes are 1-based. For example, tv_2 shows 女 and reports 2.
            int sex = i + 1;
            TextView item = view.findViewById(ids[i]);
            item.setText(labels[i]);
            item.setOnClickListener(v -> {
                dismiss();
                // The dialog closes first. With no ClickView set, nothing is reported.
                if (clickView != null) clickView.click(sex);
            });
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public void setClickView(ClickView clickView) {
        this.clickView = clickView;
    }

    public interface ClickView {
        void click(int sex);
    }
}
