/*
 * Reuses LoadingDialog's layout and fills its text view with the message. A null or empty message
 * hides the view, so only the spinner shows.
 */
package gjmm.global.comodule.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.global.comodule.R;

/**
 * The loading dialog with a message under the spinner.
 */
public class LoadingDialogText extends LoadingDialog {

    public LoadingDialogText(Context context, String message) {
        super(context);
        TextView text = findViewById(R.id.comodule_loading_text);
        text.setText(message);
        text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
