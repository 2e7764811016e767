/*
 * Binds one icon cell of a grid in two ways. setData takes a Home_icon, hides the cell when it is
 * null and navigates to a category screen on tap. setData1 takes a HomeCatData, shows an
 * unfinished-count badge and hands the tap to the SelectListener. The constructor fixes the cell
 * width for both.
 */
package gjmm.global.mami.model2.shop.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.home.model.HomeCatData;
import gjmm.global.mami.model2.shop.activity.ClassifyActivity;
import gjmm.global.mami.model2.shop.activity.ClassifyBookActivity;
import gjmm.global.mami.model2.shop.model.Home_icon;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 首页分类图标列表
 */
public class ProductBtnGridItemHolder extends RecyclerView.ViewHolder {

    private final ImageView iv_0;
    private final TextView tv_cname_0, tvNotiNum;
    private final View item_0;
    private final Context context;
    private SelectListener selectListener;

    public interface SelectListener {
        void selectClick(HomeCatData data);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }


    public ProductBtnGridItemHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        item_0 = itemView.findViewById(R.id.item_0);
        iv_0 = itemView.findViewById(R.id.iv_0);
        tv_cname_0 = itemView.findViewById(R.id.tv_cname_0);
        tvNotiNum = itemView.findViewById(R.id.tv_noti_num);
        // Each cell takes a fifth of the screen width, e.g. 1080 px gives 216 px; the cast
        // requires item_0's parent to be a LinearLayout.
        int width = (int) (Utils.getScreenWidth(itemView.getContext()) * 0.2f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_0.getLayoutParams();
        params.width = width;
        item_0.setLayoutParams(params);
    }

    public void setData(Home_icon data) {
        if (data != null) {
            item_0.setVisibility(View.VISIBLE);
            Glide.with(iv_0).load(data.img).into(iv_0);
            tv_cname_0.setText(data.name);
        } else {
            item_0.setVisibility(View.GONE);
        }
        // The click listener is still set for a null icon, but the null check inside makes the tap
        // do nothing.
        itemView.setOnClickListener(v -> {
            if (data != null && !Utils.isFastDoubleClick()) {
                // A positive id opens ClassifyBookActivity for that category; zero or a negative
                // id opens the general ClassifyActivity.
                if (data.id > 0) {
                    ClassifyBookActivity.start(context, data.id, data.name);
                } else {
                    ClassifyActivity.start(context);
                }
            }
        });
    }

    public void setData1(HomeCatData data) {
        Glide.with(iv_0).load(data.img).into(iv_0);
        tv_cname_0.setText(data.typename);
        // unfinishNum is a boxed Integer, so null is checked before comparing. Example: 150 shows
        // "99+", 7 shows "7", and 0 or null hides the badge.
        if (data.unfinishNum != null && data.unfinishNum > 0) {
            tvNotiNum.setVisibility(View.VISIBLE);
            if (data.unfinishNum > 99) {
                tvNotiNum.setText("99+");
            } else {
                tvNotiNum.setText(String.valueOf(data.unfinishNum));
            }
        } else {
            tvNotiNum.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                // selectListener is read at tap time, so setSelectListener may be called before or
                // after setData1.
                if (selectListener != null) {
                    selectListener.selectClick(data);
                }
            }
        });
    }

}
