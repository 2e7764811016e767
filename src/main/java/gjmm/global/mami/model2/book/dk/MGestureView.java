package gjmm.global.mami.model2.book.dk;

import android.content.Context;

import xyz.doikki.videocontroller.component.GestureView;

/**
 * Slide gestures over the video: seek, brightness and volume.
 */
public class MGestureView extends GestureView {

    public MGestureView(Context context) {
        super(context);
    }
}
