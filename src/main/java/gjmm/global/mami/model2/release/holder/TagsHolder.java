/*
 * Holds one tag image cell, sized to a quarter of the screen width after a fixed margin is taken
 * off.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class TagsHolder extends RecyclerView.ViewHolder{
    public ImageView iv_tag;

    public TagsHolder(@NonNull View itemView) {
        super(itemView);
        iv_tag = itemView.findViewById(R.id.iv_tag);

        // four square tags per row
        ViewGroup.LayoutParams params  = iv_tag.getLayoutParams();
        // With a 1080 px screen and dip2px returning 300 for 100 dp, each tag is (1080 - 300) / 4
        // = 195 px. The height then copies the width.
        params.width = (Utils.getScreenWidth(itemView.getContext())-Utils.dip2px(itemView.getContext(),100))/4;
        params.height = params.width;
        iv_tag.setLayoutParams(params);
    }
}
