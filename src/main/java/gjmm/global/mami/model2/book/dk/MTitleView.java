package gjmm.global.mami.model2.book.dk;

import android.content.Context;

import xyz.doikki.videocontroller.component.TitleView;

/**
 * Title bar shown over the video in full screen.
 */
public class MTitleView extends TitleView {

    public MTitleView(Context context) {
        super(context);
    }
}
