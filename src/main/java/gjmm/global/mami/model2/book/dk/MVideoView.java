package gjmm.global.mami.model2.book.dk;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The book's video player (the layout's video view); all it does is the player's.
 */
public class MVideoView extends VideoView {

    public MVideoView(Context context) {
        super(context);
    }

    public MVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
