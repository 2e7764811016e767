package gjmm.global.mami.slider.SliderTypes;

import android.content.Context;
import android.view.View;

/**
 * One slide of an image slider: a subclass builds the slide's view.
 */
public abstract class BaseSliderView {
    protected final Context mContext;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public abstract View getView();
}
