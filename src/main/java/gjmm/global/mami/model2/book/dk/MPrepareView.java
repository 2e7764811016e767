package gjmm.global.mami.model2.book.dk;

import android.content.Context;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Cover (R.id.thumb) and start button shown before playback; a tap starts playing.
 */
public class MPrepareView extends PrepareView {

    public MPrepareView(Context context) {
        super(context);
        setClickStart();
    }
}
