/*
 * A bottom-anchored dialog for editing the user's signature in an emoji-capable field.
 * setClickView must be called before show(), because show() hands the field to ClickView.show. The
 * accomplish button forwards the typed text to ClickView.commit, and cancel only dismisses. After
 * a commit the dialog stays open unless the callback closes it.
 */
package gjmm.global.mami.model2.me.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import gjmm.yicaoting.qidu.R;

public class SetUserSignDialog extends Dialog implements View.OnClickListener {
  private final EmojiEditText edittext;
  /**
   * The callback stays null until setClickView assigns it. show() and the accomplish branch both
   * rely on it.
   */
  private ClickView ClickView;

  public SetUserSignDialog(Context activity) {
    super(activity, R.style.winloadingdialog);
    View inflate = LayoutInflater.from(activity).inflate(R.layout.update_usersign, null);

    TextView tv_cancel = (TextView)inflate.findViewById(R.id.tv_cancel);
    edittext = (EmojiEditText) inflate.findViewById(R.id.edittext);
    TextView tv_accomplish = (TextView)inflate.findViewById(R.id.tv_accomplish);

    setContentView(inflate);
    tv_accomplish.setOnClickListener(this);
    tv_cancel.setOnClickListener(this);
    edittext.setFocusable(true);//设置是否能获取焦点
    edittext.setFocusableInTouchMode(true);//设置能被触摸
  }

  @Override
  public void show() {
    super.show();

    // The window exists only once super.show() has returned. The attributes then pin the dialog to
    // the bottom at full width and content height, and the zero decor padding lets it run edge to
    // edge.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(params);
    // The keyboard is shown as soon as the window takes focus.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    // The callback gets the field after the window has been positioned.
    ClickView.show(edittext);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_cancel) {
      dismiss();
    } else if (id == R.id.tv_accomplish) {
      // No validation is done here, and a blank field commits "".
      ClickView.commit(edittext.getText().toString());
    }
  }

  public interface ClickView {
    void show(EditText edittext);

    void commit(String value);
  }

  public void setClickView (ClickView ClickView) {
    this.ClickView = ClickView;
  }
}
