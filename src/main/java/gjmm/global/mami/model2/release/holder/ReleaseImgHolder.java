/*
 * Holds one image row and exposes its single ImageView publicly, so the binding code loads content
 * into it directly.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class ReleaseImgHolder extends RecyclerView.ViewHolder {
    public ImageView iv_pic;
    public ReleaseImgHolder(@NonNull View itemView) {
        super(itemView);
        iv_pic = itemView.findViewById(R.id.iv_pic);
    }
}
