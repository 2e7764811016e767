/*
 * A dialog for the service and privacy terms that reports the user's agreement through
 * DialogClickInterface. All three text views share one listener, but only a tap on tv_ok calls
 * clickAgree and then dismisses. Window styling is applied in show().
 */
package gjmm.global.mami.model2.me.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import gjmm.yicaoting.qidu.R;

public class ServiceAndPrivacyTipsDialog extends Dialog {

  public ServiceAndPrivacyTipsDialog(Context context, DialogClickInterface dialogClickInterface) {
    super(context, R.style.dialog);

    View contentView = LayoutInflater.from(context).inflate(R.layout.login_dialog_service_privacy, null);

    TextView tvOk = contentView.findViewById(R.id.tv_ok);
    TextView tvLink = contentView.findViewById(R.id.tv_link);
    TextView tvLink2 = contentView.findViewById(R.id.tv_link2);
    // The branch on the view id is the only thing that tells the three views apart. Taps on
    // tv_link and tv_link2 match no branch and do nothing here.
    View.OnClickListener listener = v -> {
      int id = v.getId();
      if (id == R.id.tv_ok) {
        dialogClickInterface.clickAgree();
        dismiss();
      }
    };
    tvOk.setOnClickListener(listener);
    tvLink.setOnClickListener(listener);
    tvLink2.setOnClickListener(listener);

    setContentView(contentView);
  }

  @Override
  public void show() {
    super.show();
    // These calls run after super.show() so that they style the window of the shown dialog. They
    // make the status bar transparent and drawn by this window, clear the translucent flag, and
    // ask for dark status bar icons.
    Window window = getWindow();
    window.setStatusBarColor(0x00FFFFFF);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  /**
   * The caller supplies this callback to learn that the user agreed. It is called before
   * dismiss().
   */
  public interface DialogClickInterface {
    void clickAgree();
  }
}
