/*
 * FrameLayout subclass that can be inflated from XML; its constructor only forwards to the
 * superclass, adding no behaviour.
 */
package gjmm.global.mami.model2.social.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SeekFrameLayout extends FrameLayout {
    public SeekFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
