/*
 * A flat list of strings, one per row from chat_question_item, where tapping a row passes its text
 * to the onSelectListener. ChatAdapter's helper rows host this adapter and relay the selection
 * outward.
 */
package gjmm.global.mami.model2.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ChatQuestionAdapter extends RecyclerView.Adapter {
    private List<String> list;
    private Context context;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_question_item, parent, false);
        return new ChatQuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder creates only this holder type.
        ChatQuestionHolder holder1 = (ChatQuestionHolder) holder;
        holder1.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows until setList is called.
        return list == null ? 0 : list.size();
    }

    public class ChatQuestionHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public ChatQuestionHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        public void setData(String s) {
            tv_content.setText(s);
            // The lambda captures this row's string, so the tap reports the text that is currently
            // shown. listener must already be set, since it is called without a null check.
            tv_content.setOnClickListener(view -> listener.onSelectText(s));
        }
    }

    private onSelectListener listener;

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public interface onSelectListener {
        void onSelectText(String content);
    }
}
