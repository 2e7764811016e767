/*
 * Shows the nodes of a barrier as a vertical timeline, each with a course image, a round play
 * button, a name, a title, a status text and a connector toward the next row. Tapping a row opens
 * BookPlayActivity with the node's book_id, course_id, book_name and book_title, unless
 * Utils.isFastDoubleClick filters the tap. onBindViewHolder writes show_mark into each model
 * before setData reads it, so every row except the last shows its connector. The status text and
 * circle colour come from traintime compared with total_time.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.Course.Model.MapBarrierModel;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 适配器
 */
public class NodeDetailAdapter extends RecyclerView.Adapter<NodeDetailAdapter.NodeDetailHolder> {

    /**
     * Nodes in timeline order; null gives zero rows.
     */
    private List<MapBarrierModel.BarrierNodeModel> list;
    private Context context;


    @NonNull
    @Override
    public NodeDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.node_detail_item, parent, false);
        return new NodeDetailHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NodeDetailHolder holder, int position) {
        MapBarrierModel.BarrierNodeModel model = list.get(position);
        // Uses the context saved in onCreateViewHolder, and the model that was captured when the
        // row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()){
                BookPlayActivity.start(context, model.book_id, model.course_id, model.book_name, model.book_title);
            }
        });
        // show_mark is derived from position and written into the model itself. With 4 nodes,
        // positions 0 to 2 get 1 and position 3 gets 0. Because it is recomputed on every bind,
        // and setList rebinds all rows, a node that stops being last gets 1 again.
        if (position == list.size() - 1){
            model.show_mark = 0;
        }else {
            model.show_mark = 1;
        }
        holder.setData(model);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<MapBarrierModel.BarrierNodeModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class NodeDetailHolder extends RecyclerView.ViewHolder {

        ImageView iv_circle;
        ImageView iv_course;
        View vi_progress;
        ImageView iv_paly;
        TextView tv_name;
        TextView tv_desc;
        TextView tv_ratio;

        public NodeDetailHolder(@NonNull View itemView) {
            super(itemView);
            iv_circle = itemView.findViewById(R.id.iv_circle);
            iv_course = itemView.findViewById(R.id.iv_course);
            vi_progress = itemView.findViewById(R.id.vi_progress);
            iv_paly = itemView.findViewById(R.id.iv_paly);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_ratio = itemView.findViewById(R.id.tv_ratio);
        }

        /**
         * The course image loads as is. The play button loads from play_button with a circular
         * crop, and shows book_play_icon until that load completes.
         */
        public void setData(MapBarrierModel.BarrierNodeModel model) {
            Glide.with(iv_course)
                    .load(model.image)
                    .into(iv_course);

            Glide.with(iv_paly)
                    .load(model.play_button)
                    .placeholder(R.mipmap.book_play_icon)
                    .circleCrop()
                    .into(iv_paly);

            // A traintime of 0 or less gives a gray circle and 未参加. A positive value below
            // total_time gives gold and 进行中, and one at or above it gives gold and 已完成. For
            // example, traintime 120 with total_time 300 shows 进行中, and 300 with 300 shows 已完成.
            if (model.traintime > 0){
                iv_circle.setImageResource(R.mipmap.circle_gold);
                if (model.traintime < model.total_time){
                    tv_ratio.setText("进行中");
                }else {
                    tv_ratio.setText("已完成");
                }
            }else {
                iv_circle.setImageResource(R.mipmap.circle_gray);
                tv_ratio.setText("未参加");
            }


            // Only show_mark equal to 1 shows the connector. Any other value removes it from the
            // layout with GONE, not just hiding it.
            if (model.show_mark == 1){
                vi_progress.setVisibility(View.VISIBLE);
            }else {
                vi_progress.setVisibility(View.GONE);
            }

            tv_name.setText(model.book_name);
            tv_desc.setText(model.book_title);

        }
    }

}
