/*
 * Single-method callback that passes a clicked View and its position to the implementer.
 */
package gjmm.global.mami.model2.release.view;

import android.view.View;

public interface PhotoAlbumClickCallBack {
    void click(View v,int position);
}
