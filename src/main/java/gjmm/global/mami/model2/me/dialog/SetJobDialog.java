/*
 * Bottom dialog with ten job rows and a cancel row. A tap on a row closes the dialog and then
 * passes that job's name to the ClickView given to setClickView.
 */
package gjmm.global.mami.model2.me.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.UpdateJobBinding;

/**
 * Bottom picker for the job: reports the picked job's name and closes.
 */
public class SetJobDialog extends BaseBottomDialog {
    private ClickView clickView;

    public SetJobDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
        UpdateJobBinding binding = UpdateJobBinding.inflate(LayoutInflater.from(context));
        TextView[] items = {binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5,
                binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10};
        // Parallel to items: tv1 to tv10 take these names in order. For example, tv4 shows and
        // reports "IT/互联网".
        String[] jobs = {"学生", "教师", "医护人员", "IT/互联网", "金融", "公务员", "企业职员", "个体经营", "自由职业", "全职妈妈"};
        for (int i = 0; i < items.length; i++) {
            // The label text itself is reported, not its index, so the caller gets the same string
            // that was shown.
            String job = jobs[i];
            items[i].setText(job);
            items[i].setOnClickListener(v -> {
                // The dialog closes first. Without a ClickView, a tap only closes it.
                dismiss();
                if (clickView != null) clickView.click(job);
            });
        }
        // Cancel closes the dialog without reporting anything.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    public void setClickView(ClickView clickView) {
        this.clickView = clickView;
    }

    public interface ClickView {
        void click(String job);
    }
}
