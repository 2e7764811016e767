/*
 * Feeds the top banner carousel of the banner library: each TopImgBean gets a BannerHolder
 * inflated from R.layout.banner, and binding loads its image into the holder's imageView through
 * Glide with the RoundTransformation10 transform. setDatas passes the new list straight to
 * BannerAdapter.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import gjmm.global.mami.model2.home.holder.BannerHolder;
import gjmm.global.mami.model2.shop.model.ShopHomeModel;
import gjmm.global.mami.ui.RoundTransformation10;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * banner
 */
public class ShopTopBannerAdapter extends BannerAdapter<ShopHomeModel.DataBean.TopImgBean, BannerHolder> {

    public ShopTopBannerAdapter(List<ShopHomeModel.DataBean.TopImgBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void setDatas(List<ShopHomeModel.DataBean.TopImgBean> mDatas) {
        super.setDatas(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, ShopHomeModel.DataBean.TopImgBean data, int position, int size) {
        // Only data.image is used; position and size from the banner are not read here.
        Glide.with(holder.itemView).load(data.image).apply(new RequestOptions().transform(new RoundTransformation10())).into(holder.imageView);
    }

}
