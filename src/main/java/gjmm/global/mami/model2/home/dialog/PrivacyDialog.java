/*
 * Fills its texts from PrivacyInfo and passes each tap to PrivacyBack. refusedOnce makes refusal a
 * two-step action: the first tap only rewrites the content and the button. The dialog cannot be
 * closed with Back, and setPrivacyBack must run before it is shown because the listeners use
 * privacyBack unchecked.
 */
package gjmm.global.mami.model2.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import gjmm.global.mami.model2.home.model.PrivacyInfo;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.DialogPrivacyBinding;

/**
 * First-launch privacy consent. The two links open the agreements; a first refusal asks again,
 * a second one reports doubleFalse.
 */
public class PrivacyDialog extends Dialog {
    private PrivacyBack privacyBack;
    private boolean refusedOnce;

    public PrivacyDialog(Context context, PrivacyInfo info) {
        super(context, R.style.dialog);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(info.chinese_head);
        binding.tvContent.setText(info.content);
        binding.tvLink.setText("《" + info.chinese_title + "》");
        binding.tvLink2.setText("《" + info.chinese_title2 + "》");
        binding.tvLink.setOnClickListener(v -> privacyBack.openUrl(info.link));
        binding.tvLink2.setOnClickListener(v -> privacyBack.openUrl(info.link2));
        binding.tvOk.setOnClickListener(v -> privacyBack.confirm());
        binding.tvCancel.setOnClickListener(v -> {
            // Second refusal: report and leave closing to the callback.
            if (refusedOnce) {
                privacyBack.doubleFalse();
                return;
            }
            refusedOnce = true;
            // First refusal repeats the two agreement titles and warns that the app will exit.
            binding.tvContent.setText("您需要同意《" + info.chinese_title + "》和《" + info.chinese_title2 + "》后才能继续使用，若不同意将退出应用。");
            binding.tvCancel.setText("不同意并退出");
        });
        // Back cannot close it; only the buttons lead on.
        setCancelable(false);
        setContentView(binding.getRoot());
    }

    public void setPrivacyBack(PrivacyBack privacyBack) {
        this.privacyBack = privacyBack;
    }
}
