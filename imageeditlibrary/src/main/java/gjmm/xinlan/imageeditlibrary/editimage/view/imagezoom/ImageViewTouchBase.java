package gjmm.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose picture is either shown at its own size or fitted to the view.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The picture at its own size, centred. */
        NONE,
        /** The whole picture scaled to fit the view. */
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }
}
