/*
 * Holds one selected-photo cell and exposes the image view and a delete icon publicly, so the
 * caller can load the picture and attach removal handling.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class SelectPhotoHolder extends RecyclerView.ViewHolder{
    public ImageView iv_pic,iv_delete;

    public SelectPhotoHolder(@NonNull View itemView) {
        super(itemView);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_delete = itemView.findViewById(R.id.iv_delete);
    }
}
