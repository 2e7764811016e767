/*
 * Renders logistics tracking entries as rows, each with a time and a content text. The list
 * arrives through setList, which forces a full refresh. Until then the count is zero. The row at
 * position 0 gets a gold marker and gold time text, and every other row gets a grey marker and
 * grey text.
 */
package gjmm.global.mami.model2.shopping.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.shopping.model.LogisticsModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsHolder>{

   private List<LogisticsModel.DataBean.CourseListBean> list ;

    /**
     * Replaces the list and redraws every row. Passing null is allowed and gives zero rows through
     * getItemCount.
     */
    public void setList(List<LogisticsModel.DataBean.CourseListBean> list ) {
        this.list  = list ;
        notifyDataSetChanged();
    }

    @Override
    public LogisticsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logistics_list_item,
                parent, false);
        return new LogisticsHolder(view);
    }

    @Override
    public void onBindViewHolder(LogisticsHolder holder, int position) {
            // Position is passed on because the styling depends on whether this is the first row.
            holder.setData(list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return list ==null?0: list .size();
    }

    public static class LogisticsHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tv_time;
        TextView tv_content;

        public LogisticsHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);

        }


        /**
         * Both branches set the marker and the text colour because holders are recycled. If a
         * holder that was once bound at position 0 skipped either step, it would keep its gold
         * styling when rebound lower in the list.
         */
        public void setData(LogisticsModel.DataBean.CourseListBean courseListBean,int position){
            if(position == 0){
                view.setBackgroundResource(R.drawable.sharp_50_gold);
                tv_time.setTextColor(Color.parseColor("#D1A570"));
            }else{
                tv_time.setTextColor(Color.parseColor("#999999"));
                view.setBackgroundResource(R.drawable.sharp_50_96);
            }

            tv_time.setText(courseListBean.time);
            tv_content.setText(courseListBean.context);
        }

    }
}
