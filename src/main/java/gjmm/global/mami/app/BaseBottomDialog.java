package gjmm.global.mami.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹出的Dialog: full width, stuck to the bottom of the screen.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set after setContentView, which resets a floating window's size to wrap_content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
