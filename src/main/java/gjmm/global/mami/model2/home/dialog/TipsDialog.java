package gjmm.global.mami.model2.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import gjmm.yicaoting.qidu.R;

/**
 * Centred prompt with a title, an optional content line and two buttons. A null content or cancel
 * text hides that view. The dialog closes on confirm; on cancel the click callback decides.
 */
public class TipsDialog extends Dialog {

    public TipsDialog(Context context, String title, String content, String cancelText, String confirmText, TipsDialogClick click) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        if (cancelText == null) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancelText);
        }
        tvConfirm.setText(confirmText);
        tvCancel.setOnClickListener(v -> click.clickCancel(this));
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            click.clickConfirm(this);
        });
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }
}
