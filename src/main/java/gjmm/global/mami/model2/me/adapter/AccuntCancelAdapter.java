/*
 * Shows one row per LogOutModel content bean, filling a title and a content text view inflated
 * from account_cancel_item. The caller supplies the rows through setList, and the adapter reports
 * zero rows until it does.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.model.LogOutModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class AccuntCancelAdapter extends RecyclerView.Adapter<AccuntCancelAdapter.AccountCancelHolder> {
    private List<LogOutModel.DataBean.ContentBean> list;

    /**
     * Stores the given list reference rather than a copy and redraws every row, so later edits to
     * that same list appear only after another notify call.
     */
    public void setList(List<LogOutModel.DataBean.ContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AccountCancelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_cancel_item, parent, false);
        return new AccountCancelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountCancelHolder holder, int position) {
        LogOutModel.DataBean.ContentBean model = list.get(position);
        holder.tvTitle.setText(model.title);
        holder.tvContent.setText(model.content);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before setList has
        // supplied data.
        return list == null ? 0 : list.size();
    }

    public static class AccountCancelHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent;

        public AccountCancelHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
