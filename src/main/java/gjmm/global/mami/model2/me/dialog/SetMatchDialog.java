/*
 * Bottom dialog with four emotional-state rows and a cancel row. A tap on a row closes the dialog
 * and then passes a code from 0 to 3 to the ClickView given to setClickView.
 */
package gjmm.global.mami.model2.me.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdateMatchBinding;

/**
 * Bottom picker for the emotional state: reports 0 保密, 1 单身, 2 恋爱, 3 有娃 and closes.
 */
public class SetMatchDialog extends BaseBottomDialog {
    private ClickView clickView;

    public SetMatchDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
        UpdateMatchBinding binding = UpdateMatchBinding.inflate(LayoutInflater.from(context));
        TextView[] items = {binding.tv0, binding.tv1, binding.tv2, binding.tv3};
        String[] labels = {"保密", "单身", "恋爱", "有娃"};
        for (int i = 0; i < items.length; i++) {
            // Codes here start at 0, not 1 as in the education and sex pickers. For example, tv0
            // shows 保密 and reports 0, and tv3 shows 有娃 and reports 3.
            int emotional = i;
            items[i].setText(labels[i]);
            items[i].setOnClickListener(v -> {
                // The dialog closes before reporting. Without a ClickView, a tap only closes it.
                dismiss();
                if (clickView != null) clickView.click(emotional);
            });
        }
        // Cancel closes the dialog without a callback.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    public void setClickView(ClickView clickView) {
        this.clickView = clickView;
    }

    public interface ClickView {
        void click(int emotional);
    }
}
