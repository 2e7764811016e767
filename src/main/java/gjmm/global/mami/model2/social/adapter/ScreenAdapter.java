/*
 * Shows a list of strings as labels. The first row is always drawn in color_72B782 on the
 * sharp_10_d4e9d9 background, and all other rows in text_color on the sharp_10_white background.
 * The highlight depends only on position 0, not on any selection state.
 */
package gjmm.global.mami.model2.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ScreenHolder> {
    private List<String> list;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before a holder is bound, so
     * onBindViewHolder can read resources from it.
     */
    private Context context;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScreenHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.screen_list_item, viewGroup, false);
        return new ScreenHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenHolder viewHolder, int i) {
        viewHolder.tv_name.setText(list.get(i));
        // Both branches set both the text color and the background, because a recycled holder may
        // last have shown the highlighted first row.
        if (i == 0) {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_72B782));
            viewHolder.tv_name.setBackgroundResource(R.drawable.sharp_10_d4e9d9);
        } else {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.text_color));
            viewHolder.tv_name.setBackgroundResource(R.drawable.sharp_10_white);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ScreenHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ScreenHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
