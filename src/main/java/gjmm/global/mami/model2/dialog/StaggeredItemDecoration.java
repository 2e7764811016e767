/*
 * Adds spacing around items in a two-span staggered grid, but only for adapter positions at or
 * after startPosition. Items in span 0 get the larger gap on the left and the smaller gap on the
 * right, and the other span gets the reverse. Every decorated item gets a fixed bottom gap. Only
 * items at or before topPosition also get a top gap.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import gjmm.global.mami.utils.Utils;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    private int startPosition;
    private int topPosition;
    private int gap_max,gap_min;
    // 瀑布流视图的item位置边距

    public StaggeredItemDecoration(Context context,int startPosition, int topPosition){
        this.startPosition = startPosition;
        this.topPosition = topPosition;
        gap_max = Utils.dip2px(context, 5);
        // The smaller gap is half the larger one, truncated. For example, 15 px gives 7 px.
        gap_min = (int) (gap_max*0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position yields -1, so with a startPosition of 0 or more it gets
        // no offsets.
        int position = parent.getChildAdapterPosition(view);
        if(position >= startPosition){
            // This cast requires the RecyclerView to use StaggeredGridLayoutManager; any other
            // layout manager makes it throw.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();// 从0开始获取列数
            int column = spanIndex % 2 ;// 根据是否是偶数列来给左右添加

            // 该列属于整个视图的偶数列，左边距大，右边距小
            if (column == 0){
                outRect.left = gap_max;
                outRect.right = gap_min;
            }else { // 该列属于整个视图的奇数列
                outRect.left = gap_min;
                outRect.right = gap_max;
            }
            // The bottom gap is twice the smaller gap, for example 7 * 2 = 14 px.
            outRect.bottom = gap_min*2; // 下边距固定

            // 位置不超过topPosition时视为第一行
            if(position<=topPosition){
                outRect.top = gap_min*2;
            }else {
                outRect.top = 0;
            }

        }

    }
}
