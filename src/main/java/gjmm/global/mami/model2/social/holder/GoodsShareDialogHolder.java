package gjmm.global.mami.model2.social.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.model.GoodsShareModel;
import gjmm.global.mami.model2.social.view.GoodsShareClickView;
import gjmm.yicaoting.qidu.R;

/**
 * One share menu entry. A tap reports the entry's type (0 WeChat, 1 moments, 2 link, 5 save),
 * which is what the share popups switch on.
 */
public class GoodsShareDialogHolder extends RecyclerView.ViewHolder {
    private final ImageView iv_logo;
    private final TextView tv_name;
    private final GoodsShareClickView clickView;

    public GoodsShareDialogHolder(@NonNull View itemView, GoodsShareClickView clickView) {
        super(itemView);
        this.clickView = clickView;
        iv_logo = itemView.findViewById(R.id.iv_logo);
        tv_name = itemView.findViewById(R.id.tv_name);
    }

    public void setDate(GoodsShareModel model, int position) {
        iv_logo.setImageResource(model.icon);
        tv_name.setText(model.name);
        itemView.setOnClickListener(v -> {
            if (clickView != null) clickView.click(model.type);
        });
    }
}
