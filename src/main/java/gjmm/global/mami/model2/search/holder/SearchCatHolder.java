/*
 * Binds one category grid cell. It loads the bean's img into iv_good through Glide with
 * RoundTransformation5 applied, shows the name, and on click opens ClassifyBookActivity with the
 * bean's id and name.
 */
package gjmm.global.mami.model2.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.shop.activity.ClassifyBookActivity;
import gjmm.global.mami.model2.shop.model.ClassifyBean;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class SearchCatHolder extends RecyclerView.ViewHolder {
    private final ImageView iv_good;
    private final TextView tv_cname;
    public SearchCatHolder(@NonNull View itemView) {
        super(itemView);
        iv_good=itemView.findViewById(R.id.iv_good);
        tv_cname=itemView.findViewById(R.id.tv_cname);
    }
    public void setData(final ClassifyBean bean){
        RequestOptions options = new RequestOptions().transform(new RoundTransformation5());
        Glide.with(iv_good).load(bean.img).apply(options).into(iv_good);
        tv_cname.setText(bean.name);
        // The listener is replaced on every bind and captures the current bean, so a recycled cell
        // opens the category it now shows.
        itemView.setOnClickListener(v -> {
            // Taps for which Utils.isFastDoubleClick returns true are ignored, so the activity is
            // not started for them.
            if (!Utils.isFastDoubleClick()){
                ClassifyBookActivity.start(itemView.getContext(),bean.id,bean.name);
            }
        });

    }
}
