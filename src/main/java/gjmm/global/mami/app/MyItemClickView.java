/*
 * Callback for a click on a view at a given list position.
 */
package gjmm.global.mami.app;

import android.view.View;

public interface MyItemClickView {
    public void itemClick(View view, int position);
}
