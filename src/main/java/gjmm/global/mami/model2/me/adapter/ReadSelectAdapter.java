/*
 * Lets the user pick reading labels grouped by category: each row shows a category name and up to
 * eight toggleable labels in tv_0 to tv_7. Binding fills the label views from
 * ReadTypeInfo.label_list and shows the second line ll_1 only when a category has more than four
 * labels. One click listener per row flips is_selected on the model and restyles the tapped view
 * directly. getReadType later collects the ids of all selected labels into one comma-terminated
 * string.
 */
package gjmm.global.mami.model2.me.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.model.ReadTypeInfo;
import gjmm.global.mami.model2.me.model.ReadTypeLabel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ReadSelectAdapter extends RecyclerView.Adapter<ReadSelectAdapter.ReadSelectHolder> {
    /**
     * The click listener edits these objects in place, so selections live in the caller's list and
     * survive rebinding.
     */
    private List<ReadTypeInfo> list;

    /**
     * Replaces the whole list and redraws every row. The selections carried in the objects are
     * shown as given.
     */
    public void setList(List<ReadTypeInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ReadSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.update_read_type_item, parent, false);
        ReadSelectHolder holder = new ReadSelectHolder(view);
        // The listener is made once per holder, before any data is bound. So at tap time it reads
        // the row's category from holder.position instead of capturing a position here.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 0 so that tv_0, which has no case below, maps to the first label. tv_1
                // to tv_7 map to labels 1 to 7.
                int index = 0;

                switch (v.getId()) {
                    case R.id.tv_1:
                        index = 1;
                        break;
                    case R.id.tv_2:
                        index = 2;
                        break;
                    case R.id.tv_3:
                        index = 3;
                        break;
                    case R.id.tv_4:
                        index = 4;
                        break;
                    case R.id.tv_5:
                        index = 5;
                        break;
                    case R.id.tv_6:
                        index = 6;
                        break;
                    case R.id.tv_7:
                        index = 7;
                        break;
                }
                // Toggles the label between 1 and 0. Selected uses the gold background with white
                // text, unselected the stroked background with 0xFFB9B9B9 text, the same styles
                // onBindViewHolder applies. The adapter is not notified, because only the tapped
                // view changes.
                if (list.get(holder.position).label_list.get(index).is_selected == 1) {
                    list.get(holder.position).label_list.get(index).is_selected = 0;
                    v.setBackgroundResource(R.drawable.sharp_50_b9_strok);
                    ((TextView) v).setTextColor(0xFFB9B9B9);
                } else {
                    list.get(holder.position).label_list.get(index).is_selected = 1;
                    v.setBackgroundResource(R.drawable.sharp_50_gold);
                    ((TextView) v).setTextColor(0xFFFFFFFF);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReadSelectHolder holder, int position) {
        // Recorded for the click listener, which has no other way to know which category this row
        // shows.
        holder.position = position;
        holder.tv_cat.setText(list.get(position).typename);

        // Label 0 is bound unconditionally, so each category needs at least one label.
        holder.tv_0.setText(list.get(position).label_list.get(0).label_name);
        holder.tv_0.setBackgroundResource(list.get(position).label_list.get(0).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
        holder.tv_0.setTextColor(list.get(position).label_list.get(0).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

        // With more than four labels, the second line ll_1 is shown and tv_1 to tv_4 are filled.
        // tv_5 to tv_7 depend on the count: six labels fill tv_0 to tv_5 and leave tv_6 and tv_7
        // invisible.
        if (list.get(position).label_list.size() > 4) {

            holder.ll_1.setVisibility(View.VISIBLE);

            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.VISIBLE);
            holder.tv_3.setVisibility(View.VISIBLE);

            holder.tv_1.setText(list.get(position).label_list.get(1).label_name);
            holder.tv_1.setBackgroundResource(list.get(position).label_list.get(1).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
            holder.tv_1.setTextColor(list.get(position).label_list.get(1).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

            holder.tv_2.setText(list.get(position).label_list.get(2).label_name);
            holder.tv_2.setBackgroundResource(list.get(position).label_list.get(2).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
            holder.tv_2.setTextColor(list.get(position).label_list.get(2).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

            holder.tv_3.setText(list.get(position).label_list.get(3).label_name);
            holder.tv_3.setBackgroundResource(list.get(position).label_list.get(3).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
            holder.tv_3.setTextColor(list.get(position).label_list.get(3).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

            holder.tv_4.setText(list.get(position).label_list.get(4).label_name);
            holder.tv_4.setBackgroundResource(list.get(position).label_list.get(4).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
            holder.tv_4.setTextColor(list.get(position).label_list.get(4).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);
            // Each nested check reads an index only when the list is long enough, so every get
            // stays in range. Unused slots become INVISIBLE rather than GONE, which keeps their
            // space so the shown labels stay in place.
            if (list.get(position).label_list.size() > 5) {
                holder.tv_5.setVisibility(View.VISIBLE);
                holder.tv_5.setText(list.get(position).label_list.get(5).label_name);
                holder.tv_5.setBackgroundResource(list.get(position).label_list.get(5).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                holder.tv_5.setTextColor(list.get(position).label_list.get(5).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

                if (list.get(position).label_list.size() > 6) {
                    holder.tv_6.setVisibility(View.VISIBLE);
                    holder.tv_6.setText(list.get(position).label_list.get(6).label_name);
                    holder.tv_6.setBackgroundResource(list.get(position).label_list.get(6).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                    holder.tv_6.setTextColor(list.get(position).label_list.get(6).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);
                    if (list.get(position).label_list.size() > 7) {
                        holder.tv_7.setVisibility(View.VISIBLE);
                        holder.tv_7.setText(list.get(position).label_list.get(7).label_name);
                        holder.tv_7.setBackgroundResource(list.get(position).label_list.get(7).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                        holder.tv_7.setTextColor(list.get(position).label_list.get(7).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);
                    } else {
                        holder.tv_7.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tv_6.setVisibility(View.INVISIBLE);
                    holder.tv_7.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tv_5.setVisibility(View.INVISIBLE);
                holder.tv_6.setVisibility(View.INVISIBLE);
                holder.tv_7.setVisibility(View.INVISIBLE);
            }
        } else {
            // Four or fewer labels fit on the first line, so ll_1 is removed from the layout. For
            // example, three labels fill tv_0 to tv_2 and make tv_3 invisible.
            holder.ll_1.setVisibility(View.GONE);

            if (list.get(position).label_list.size() > 1) {
                holder.tv_1.setVisibility(View.VISIBLE);
                holder.tv_1.setText(list.get(position).label_list.get(1).label_name);
                holder.tv_1.setBackgroundResource(list.get(position).label_list.get(1).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                holder.tv_1.setTextColor(list.get(position).label_list.get(1).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);
                if (list.get(position).label_list.size() > 2) {
                    holder.tv_2.setVisibility(View.VISIBLE);
                    holder.tv_2.setText(list.get(position).label_list.get(2).label_name);
                    holder.tv_2.setBackgroundResource(list.get(position).label_list.get(2).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                    holder.tv_2.setTextColor(list.get(position).label_list.get(2).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);

                    if (list.get(position).label_list.size() > 3) {
                        holder.tv_3.setVisibility(View.VISIBLE);
                        holder.tv_3.setText(list.get(position).label_list.get(3).label_name);
                        holder.tv_3.setBackgroundResource(list.get(position).label_list.get(3).is_selected == 1 ? R.drawable.sharp_50_gold : R.drawable.sharp_50_b9_strok);
                        holder.tv_3.setTextColor(list.get(position).label_list.get(3).is_selected == 1 ? 0xFFFFFFFF : 0xFFB9B9B9);
                    } else {
                        holder.tv_3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tv_2.setVisibility(View.INVISIBLE);
                    holder.tv_3.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tv_1.setVisibility(View.INVISIBLE);
                holder.tv_2.setVisibility(View.INVISIBLE);
                holder.tv_3.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    static class ReadSelectHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter position of the category last bound to this holder, read by the click listener.
         */
        int position;
        View ll_0;
        /**
         * Second label line, shown or removed by onBindViewHolder according to the label count.
         */
        View ll_1;
        TextView tv_cat;
        TextView tv_0;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;


        public ReadSelectHolder(View view) {
            super(view);
            ll_0 = view.findViewById(R.id.ll_0);
            ll_1 = view.findViewById(R.id.ll_1);
            tv_cat = view.findViewById(R.id.tv_cat);
            tv_0 = view.findViewById(R.id.tv_0);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            tv_5 = view.findViewById(R.id.tv_5);
            tv_6 = view.findViewById(R.id.tv_6);
            tv_7 = view.findViewById(R.id.tv_7);
        }

        /**
         * Attaches one shared listener to all eight label views. The listener tells them apart by
         * view id.
         */
        public void setOnClickListener(View.OnClickListener clickListener) {
            tv_0.setOnClickListener(clickListener);
            tv_1.setOnClickListener(clickListener);
            tv_2.setOnClickListener(clickListener);
            tv_3.setOnClickListener(clickListener);
            tv_4.setOnClickListener(clickListener);
            tv_5.setOnClickListener(clickListener);
            tv_6.setOnClickListener(clickListener);
            tv_7.setOnClickListener(clickListener);
        }
    }

    /**
     * Walks every category and label in list order and appends each selected label's id followed
     * by a comma. Selected ids 3 and 7 give "3,7,", and no selection gives an empty string. The
     * result is also logged at warning level.
     */
    public String getReadType() {
        String readType = "";

        for (ReadTypeInfo read : list) {
            for (ReadTypeLabel label : read.label_list) {
                if (label.is_selected == 1) {
                    readType += (label.id + ",");
                }
            }

        }
        Log.w("dev_user", "-------------------readType----------------------- " + readType);
        return readType;
    }
}
