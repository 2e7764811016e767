/*
 * Bottom dialog with five education rows and a cancel row. A tap on a row closes the dialog and
 * then passes a code from 1 to 5 to the ClickView given to setClickView.
 */
package gjmm.global.mami.model2.me.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdateEducationBinding;

/**
 * Bottom picker for the education: reports 1 (高中及以下) to 5 (博士研究生) and closes.
 */
public class SetEducationDialog extends BaseBottomDialog {
    private ClickView clickView;

    public SetEducationDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
        UpdateEducationBinding binding = UpdateEducationBinding.inflate(LayoutInflater.from(context));
        // items and labels are parallel arrays, and index i gives code i + 1. For example, tv3
        // shows 本科 and reports 3.
        TextView[] items = {binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        String[] labels = {"高中及以下", "专科", "本科", "硕士研究生", "博士研究生"};
        for (int i = 0; i < items.length; i++) {
            // Copied into a local so that each row's listener captures its own code.
            int education = i + 1;
            items[i].setText(labels[i]);
            items[i].setOnClickListener(v -> {
                // The dialog closes before the callback runs. If no ClickView is set, a tap only
                // closes the dialog.
                dismiss();
                if (clickView != null) clickView.click(education);
            });
        }
        // Cancel closes the dialog without calling ClickView.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    public void setClickView(ClickView clickView) {
        this.clickView = clickView;
    }

    public interface ClickView {
        void click(int education);
    }
}
