/*
 * Shows the membership rights list, each row with a name, a description and an image. The image's
 * height follows the picture's aspect ratio across the screen width minus 48dp. The list comes
 * only through the constructor and is used by reference. VipHomeHolder first loads each picture as
 * a bitmap just to learn its size, resizes iv_pic, then loads the same URL into the view. It keeps
 * that first request so a rebind can cancel it.
 */
package gjmm.global.mami.model2.me.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class VipHomeAdapter extends RecyclerView.Adapter<VipHomeAdapter.VipHomeHolder> {
    /**
     * Kept by reference, with no setter. Later changes need the owner to call a notify method.
     */
    private List<VipHomeModel.DataBean.RightsListBean> list;

    public VipHomeAdapter(List<VipHomeModel.DataBean.RightsListBean> list) {
        this.list = list;
    }

    @Override
    public VipHomeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vip_home_item, viewGroup, false);
        return new VipHomeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VipHomeHolder holder, final int position) {
        holder.setData(list.get(position));
        // bottom_gap is shown only below the last row.
        holder.bottom_gap.setVisibility(position==list.size()-1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class VipHomeHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_des;
        ImageView iv_pic;
        View bottom_gap;
        /**
         * The pending size-measuring request for this holder, kept so the next setData can cancel
         * it.
         */
        CustomTarget<Bitmap> sizeTarget;

        public VipHomeHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            bottom_gap = itemView.findViewById(R.id.bottom_gap);
        }

        public void setData(final VipHomeModel.DataBean.RightsListBean data) {
            tv_name.setText(data.icon_cname);
            tv_des.setText(data.description);
            // Cancelling the previous request stops a late callback from resizing iv_pic for the
            // item this holder showed before.
            if (sizeTarget != null) {
                Glide.with(iv_pic).clear(sizeTarget);
            }
            // The bitmap is loaded only to read its dimensions. The view itself is filled by the
            // second load inside onResourceReady.
            sizeTarget = Glide.with(iv_pic)
                    .asBitmap()
                    .load(data.img)
                    .centerCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
                            // The width is screen width minus 48dp. For example, 1080px at density
                            // 3 gives 1080 - 144 = 936.
                            layoutParams.width = Utils.getScreenWidth(itemView.getContext()) - Utils.dip2px(itemView.getContext(), 48);
                            if (resource.getHeight() != 0) {
                                // The height keeps the bitmap's ratio. For example, width 936 with
                                // an 800x400 bitmap gives a ratio of 2.0 and a height of 468.
                                layoutParams.height = (int) (layoutParams.width * 1f / (resource.getWidth() * 1f / resource.getHeight() * 1f));
                            } else {
                                // A bitmap with zero height would make the ratio undefined, so the
                                // fixed 0.28 proportion is used instead. For example, 936 * 0.28
                                // gives 262.
                                layoutParams.height = (int) (layoutParams.width * 0.28);
                            }
                            iv_pic.setLayoutParams(layoutParams);
                            // The second load targets the view itself, so Glide attaches this
                            // request to iv_pic for display.
                            Glide.with(iv_pic)
                                    .load(data.img)
                                    .centerCrop()
                                    .into(iv_pic);
                        }

                        // No bitmap is held outside onResourceReady, so there is nothing to
                        // release when the target is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

}
