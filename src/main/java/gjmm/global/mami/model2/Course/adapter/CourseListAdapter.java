/*
 * Lists courses in a RecyclerView. Each row shows a cover image with the BookBorder transform, the
 * course name, its title and its default_play text. Tapping a row opens BookPlayActivity with that
 * course's book_id, unless Utils.isFastDoubleClick returns true. The nested CourseChangeAdapter
 * repeats the top-level CourseChangeAdapter of this package: it shows names with a parallel
 * select_list of icon states and tells a listener which position's icon was tapped.
 */
package gjmm.global.mami.model2.Course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.Course.Model.CourseDetailModel;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseListHolder> {
    private List<CourseDetailModel> list;
    private Context context;


    public void setList(List<CourseDetailModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CourseListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click handler later starts BookPlayActivity from the context kept here.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_cat_item, parent, false);
        CourseListHolder viewHolder = new CourseListHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseListHolder holder, int position) {
        // A new listener is set on every bind. It calls list.get(position) at tap time, so it
        // reads the list current when tapped, at the position from bind time.
        holder.itemView.setOnClickListener(view ->
        {
            if (!Utils.isFastDoubleClick()) {
                Intent intent = new Intent(context, BookPlayActivity.class);
                intent.putExtra("book_id", list.get(position).book_id);
                context.startActivity(intent);
            }
        });
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class CourseListHolder extends RecyclerView.ViewHolder {
        public View rl_parent;
        public ImageView iv_img;
        public TextView tv_name;
        public TextView tv_des;
        public ImageView iv_play;
        public TextView tv_play_num;

        public CourseListHolder(@NonNull View itemView) {
            super(itemView);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_play_num = itemView.findViewById(R.id.tv_play_num);
        }

        public void setData(CourseDetailModel courseDetailModel) {
            // Both visibilities are set on every bind, so a recycled row always shows the play
            // count and hides the play icon.
            tv_play_num.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.GONE);
            Glide.with(iv_img).load(courseDetailModel.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
            tv_name.setText(courseDetailModel.book_name);
            tv_des.setText(courseDetailModel.book_title);
            tv_play_num.setText(courseDetailModel.default_play);
        }
    }

    /**
     * Its generic type, holder and listener are the top-level CourseChangeAdapter's, written in
     * full because inside this class the short names would mean its own nested CourseChangeHolder
     * and onSelectListener.
     */
    public static class CourseChangeAdapter extends RecyclerView.Adapter<gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.CourseChangeHolder> {

        private List<String> list;
        private List<Integer> select_list;
        private Context context;
        private gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.onSelectListener listener;

        @Override
        public gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.CourseChangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            context = parent.getContext();
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_change_item, parent, false);
            gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.CourseChangeHolder viewHolder = new gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.CourseChangeHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.CourseChangeHolder holder, int position) {
            // Same rules as the top-level adapter: select_list needs a non-null entry for every
            // position in list, and the listener is captured at bind time.
            holder.setData(list.get(position), select_list.get(position), position, listener);
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        /**
         * Replaces both lists together and rebinds every row.
         */
        public void setList(List<String> list, List<Integer> select_list) {
            this.list = list;
            this.select_list = select_list;
            notifyDataSetChanged();
        }

        public void setListener(gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.onSelectListener listener) {
            this.listener = listener;
        }

        /**
         * Binds the same way as the top-level CourseChangeHolder: 0 shows select_0, any other
         * value shows select_1, and an icon tap passes the bind-time position to the listener.
         */
        public static class CourseChangeHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private ImageView iv_select;

            public CourseChangeHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                iv_select = itemView.findViewById(R.id.iv_select);
            }

            public void setData(String name, Integer selectstate, Integer position, gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter.onSelectListener listener) {
                tv_name.setText(name);
                // A null state throws NullPointerException when unboxed.
                if (selectstate == 0) {
                    iv_select.setImageResource(R.mipmap.select_0);
                } else {
                    iv_select.setImageResource(R.mipmap.select_1);
                }

                iv_select.setOnClickListener(view ->
                {
                    if (listener != null) {
                        listener.onSelectClick(position);
                    }
                });
            }
        }

        /**
         * Callback with the tapped row's position, the same shape as the top-level
         * onSelectListener.
         */
        public interface onSelectListener {
            void onSelectClick(Integer postion);
        }


    }


}
