/*
 * Lists report reasons, each a text row with a check icon, and lets the user toggle any number of
 * them. Toggling flips isCheck on the ReportBean itself, so the selection lives in the list the
 * caller passed in and survives rebinding. The icon is updated in place, without a redraw.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.model.ReportBean;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportHolder> {
    private List<ReportBean> list;

    public void setList(List<ReportBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_type_item, viewGroup, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder viewHolder, int i) {
        viewHolder.tv_report_type.setText(list.get(i).txt);
        // The icon is set on every bind because a recycled holder still shows the state of the row
        // it last displayed.
        if (list.get(i).isCheck)
            viewHolder.iv_check.setImageResource(R.mipmap.book_check2);
        else
            viewHolder.iv_check.setImageResource(R.mipmap.book_check1);
        // Only the text view reacts to taps. Taps that Utils.isFastDoubleClick rejects are
        // ignored, so a quick double tap flips the state once. The lambda keeps the bound index i,
        // and a full redraw after setList rebinds it.
        viewHolder.tv_report_type.setOnClickListener(view -> {
            if (!Utils.isFastDoubleClick()) {
                // Other rows are not cleared, so several reasons can be checked at once.
                list.get(i).isCheck = !list.get(i).isCheck;
                if (list.get(i).isCheck)
                    viewHolder.iv_check.setImageResource(R.mipmap.book_check2);
                else
                    viewHolder.iv_check.setImageResource(R.mipmap.book_check1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ReportHolder extends RecyclerView.ViewHolder {
        TextView tv_report_type;
        ImageView iv_check;

        public ReportHolder(@NonNull View itemView) {
            super(itemView);
            tv_report_type = itemView.findViewById(R.id.tv_report_type);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
