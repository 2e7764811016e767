/*
 * Shows map nodes as cover images, each with a selected or unselected marker read from the node's
 * is_select value. Tapping the row or the marker sends that row's position to
 * mapSelectListener.onSelectClick. The adapter never writes is_select itself, so a marker changes
 * only after the model data changes and the list is set again. setList swaps the data and redraws
 * everything.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.Course.Model.MapModel;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 适配器
 */
public class MapModelAdapter extends RecyclerView.Adapter<MapModelAdapter.MapModelHolder> {

    /**
     * Node rows; null gives zero rows.
     */
    private List<MapModel.MapNodeModel> list;
    private Context context;
    private mapSelectListener listener;


    public void setList(List<MapModel.MapNodeModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MapModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_model_item, parent, false);
        return new MapModelHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MapModelHolder holder, int position) {
        // A row tap is dropped when Utils.isFastDoubleClick returns true, whereas the marker tap
        // set in setData has no such filter. Both report the position that was captured when the
        // row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()){
                listener.onSelectClick(position);
            }
        });
        holder.setData(list.get(position),position,listener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(mapSelectListener listener){
        this.listener = listener;
    }

    public static class MapModelHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_select;

        public MapModelHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            iv_select = itemView.findViewById(R.id.iv_select);
        }

        /**
         * Loads the node image with a BookBorder transform, picks the marker image and wires the
         * marker's click to the same callback.
         */
        public void setData(MapModel.MapNodeModel model,Integer position,mapSelectListener listener){
            Glide.with(iv)
                    .load(model.image)
                    .apply(new RequestOptions().transform(new BookBorder()))
                    .into(iv);
            // Only is_select equal to 1 draws select_1. Null, 0 or any other value draws select_0.
            if (model.is_select != null && model.is_select == 1){
                iv_select.setImageResource(R.mipmap.select_1);
            }else {
                iv_select.setImageResource(R.mipmap.select_0);
            }
            iv_select.setOnClickListener(v -> {
                listener.onSelectClick(position);
            });
        }
    }

    public interface mapSelectListener{
        void onSelectClick(Integer position);
    }

}
