/*
 * Single-method callback that reports a clicked item's View together with its position.
 */
package gjmm.global.mami.model2.release.view;

import android.view.View;

public interface MyItemClickListener {

    /**
     * item点击事件
     */
    public void onItemClick(View view, int position);
}
