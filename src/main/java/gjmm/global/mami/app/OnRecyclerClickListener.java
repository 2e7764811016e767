package gjmm.global.mami.app;

import android.view.View;

/**
 * Recycler item click callback; here the position comes before the view.
 */
public interface OnRecyclerClickListener {
    //参数 position 是条目 位置
    void onRecyclerViewClick(int position, View view);
}
