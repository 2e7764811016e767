/*
 * Row holder whose only work is setting the left margin of the view_line view to zero. It casts
 * that view's layout params to LinearLayout params, so the view must sit inside a LinearLayout.
 */
package gjmm.global.mami.model2.home.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class HistoryTopicHolder extends RecyclerView.ViewHolder {

    public HistoryTopicHolder(@NonNull View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.view_line);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = 0;
        view.setLayoutParams(layoutParams);
    }


}
