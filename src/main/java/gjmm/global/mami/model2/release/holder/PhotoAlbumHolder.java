/*
 * Holds the views of one album row in the album picker. They are looked up once when the row is
 * created, so binding the row later needs no layout search.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

/**
 * One album row of the album picker: cover, name, photo count and the picked-count badge.
 */
public class PhotoAlbumHolder extends RecyclerView.ViewHolder {
    /**
     * view_line and rl_click are kept as plain View, so only the View methods can be used on them.
     */
    public View view_line, rl_click;
    public ImageView iv_photo;
    public TextView tv_name, tv_num, tv_select_num;

    public PhotoAlbumHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById gives null for any of these ids that is missing from the row layout.
        view_line = itemView.findViewById(R.id.view_line);
        rl_click = itemView.findViewById(R.id.rl_click);
        iv_photo = itemView.findViewById(R.id.iv_photo);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_select_num = itemView.findViewById(R.id.tv_select_num);
    }
}
