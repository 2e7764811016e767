/*
 * Binds home banner entries to pages of the banner library's BannerAdapter. Each page is inflated
 * from the banner layout into a BannerHolder. onBindView loads the entry's img into the holder's
 * image view with RoundTransformation10 applied. The data list goes to the base class at
 * construction, and this class sets no click handling.
 */
package gjmm.global.mami.model2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import gjmm.global.mami.model2.home.holder.BannerHolder;
import gjmm.global.mami.model2.home.model.TopImgBean;
import gjmm.global.mami.ui.RoundTransformation10;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<TopImgBean, BannerHolder> {

    public HomeBannerAdapter(List<TopImgBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.banner,parent,false);
        return new BannerHolder(v);
    }

    @Override
    public void onBindView(BannerHolder holder, TopImgBean data, int position, int size) {
        RequestOptions options = new RequestOptions();
        options.transform(new RoundTransformation10());
        Glide.with(holder.itemView).load(data.img)
                .apply(options).into(holder.imageView);
    }
}
