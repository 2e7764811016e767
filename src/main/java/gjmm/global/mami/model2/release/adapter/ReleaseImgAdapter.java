/*
 * Shows the pictures picked for a note. Each cell loads its image path or URL through Glide as a
 * small rounded square. A tap on the picture is passed, with the row's current position, to the
 * MyItemClickView given to setItemClickView.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.release.holder.ReleaseImgHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * The picked pictures of a note being written; tapping one reports iv_pic and its position.
 */
public class ReleaseImgAdapter extends RecyclerView.Adapter<ReleaseImgHolder> {
    /**
     * Stays null until setList is called, and getItemCount gives 0 meanwhile. The adapter keeps
     * the caller's list, and setList redraws every row.
     */
    private List<String> list;
    private MyItemClickView itemClickView;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    @NonNull
    @Override
    public ReleaseImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.release_img_item, parent, false);
        return new ReleaseImgHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReleaseImgHolder holder, int position) {
        // Each picture is decoded at 300 x 300, cropped to fill, and then given 10 px rounded
        // corners. The crop comes first, so the corners are cut on the cropped square.
        Glide.with(holder.iv_pic)
                .load(list.get(position))
                .override(300, 300)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.iv_pic);
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows move. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.iv_pic.setOnClickListener(view -> {
            if (itemClickView != null) itemClickView.itemClick(view, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before setList.
        return list == null ? 0 : list.size();
    }
}
