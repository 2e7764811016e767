/*
 * Holds one grid cell of a photo picker. It sizes the image to a third of the screen width and
 * loads a picture with Glide from either an ImageItem or a plain Uri, while the other views are
 * exposed for callers to drive.
 */
package gjmm.global.mami.model2.release.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class PhotoHolder extends RecyclerView.ViewHolder{
    public ImageView iv_pic,iv_video;
    public RelativeLayout rl_check;
    public TextView tv_position;
    public TextView tv_time;
    public View view_src;

    public PhotoHolder(@NonNull View itemView) {
        super(itemView);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_video = itemView.findViewById(R.id.iv_video);
        rl_check = itemView.findViewById(R.id.rl_check);
        tv_position = itemView.findViewById(R.id.tv_position);
        tv_time = itemView.findViewById(R.id.tv_time);
        view_src = itemView.findViewById(R.id.view_src);

        // three square cells per row
        RelativeLayout.LayoutParams params2  = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();
        // With a 1080 px screen and dip2px returning 36 for 12 dp, each cell is (1080 - 36) / 3 =
        // 348 px. The height uses the same formula.
        params2.width = (Utils.getScreenWidth(itemView.getContext())-Utils.dip2px(itemView.getContext(),12))/3;
        params2.height = (Utils.getScreenWidth(itemView.getContext())-Utils.dip2px(itemView.getContext(),12))/3;
        iv_pic.setLayoutParams(params2);
    }

    public void setData(ImageItem item) {
        // Both loaders decode at a fixed 300 by 300 with centerCrop, whatever the computed cell
        // size is.
        Glide.with(iv_pic).load(item.getUri()).override(300,300).centerCrop().into(iv_pic);
    }


    public void setUri(Uri uri) {
        Glide.with(iv_pic).load(uri).override(300,300).centerCrop().into(iv_pic);
    }
}
