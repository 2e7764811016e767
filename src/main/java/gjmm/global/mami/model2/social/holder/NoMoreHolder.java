/*
 * Footer row that shows or hides a fixed end-of-list message.
 */
package gjmm.global.mami.model2.social.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class NoMoreHolder extends RecyclerView.ViewHolder {
    TextView tv_nomore;

    public NoMoreHolder(@NonNull View itemView) {
        super(itemView);
        tv_nomore = itemView.findViewById(R.id.tv_nomore);
        // The cast requires the text view's parent to be a LinearLayout, else a ClassCastException
        // is thrown; its width is then set once to the screen width in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_nomore.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(itemView.getContext());
        tv_nomore.setLayoutParams(layoutParams);
    }

    public void setVisible(boolean isVisible)
    {
        if(isVisible)
        {
            tv_nomore.setVisibility(View.VISIBLE);
        }else{
            tv_nomore.setVisibility(View.GONE);
        }
    }

    public void setData(String msg)
    {
        // The message is made visible and given the same fixed text on every call.
        tv_nomore.setVisibility(View.VISIBLE);
        tv_nomore.setText("没有更多了哦");
     }
}
