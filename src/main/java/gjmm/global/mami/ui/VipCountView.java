/*
 * A text view that counts up from 0 to a target over 2500 ms with ease in and out, showing each
 * frame's value as a truncated integer.
 */
package gjmm.global.mami.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class VipCountView extends AppCompatTextView {
    int duration = 2500;

    public VipCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNumberWithAnimation(float number) {
        // ObjectAnimator finds setNumber through the property name "number", so renaming that
        // setter stops the text from updating.
        ObjectAnimator a = ObjectAnimator
                .ofFloat(this, "number", 0, number);
        a.setDuration(duration);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.start();
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
        setText("" + (int) number);
    }

    float number;
}
