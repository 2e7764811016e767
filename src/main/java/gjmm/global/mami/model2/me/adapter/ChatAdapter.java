/*
 * Shows a chat thread that mixes three row kinds: tip rows, helper rows that hold a nested list of
 * tappable questions, and ordinary message rows. Each ChatModel's type field selects the row kind.
 * A tapped question travels from ChatQuestionAdapter through ChatQuestionHolder to the
 * getTextListener the caller set. setList must supply a mutable list before addData is used.
 */
package gjmm.global.mami.model2.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.me.holder.ChatHolder;
import gjmm.global.mami.model2.me.model.ChatModel;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    private List<ChatModel> list;

    /**
     * Captured in onCreateViewHolder so that ChatQuestionHolder's constructor can build its
     * LinearLayoutManager; it stays null until the first holder is created.
     */
    private Context context;

    public void setList(List<ChatModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Reading the size before adding gives the new row's position, for example a list of 4 puts
     * the new row at index 4. Calling this before setList fails on the null list.
     */
    public void addData(ChatModel model) {
        int index = list.size();
        list.add(model);
        notifyItemInserted(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This must run before any ChatQuestionHolder is constructed below, because that
        // constructor reads the context.
        context = parent.getContext();
        // Types 101 and 102 share the helper layout and holder, and only the model data differs
        // between them.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_tips_item, parent, false);
            return new ChatTopHolder(view);
        } else if (viewType == 101) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_helper_item, parent, false);
            return new ChatQuestionHolder(view);
        } else if (viewType == 102) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_helper_item, parent, false);
            return new ChatQuestionHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_content_item, parent, false);
            return new ChatHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch checks the holder class before casting, so a holder of an unexpected kind is
        // skipped rather than throwing.
        if (getItemViewType(position) == 100) {
            if (holder instanceof ChatTopHolder) {
                ChatTopHolder holder1 = (ChatTopHolder) holder;
                holder1.setData(list.get(position));
            }
        } else if (getItemViewType(position) == 101) {
            if (holder instanceof ChatQuestionHolder) {
                ChatQuestionHolder holder1 = (ChatQuestionHolder) holder;
                holder1.setData(list.get(position));
            }
        } else if (getItemViewType(position) == 102) {
            if (holder instanceof ChatQuestionHolder) {
                ChatQuestionHolder holder1 = (ChatQuestionHolder) holder;
                holder1.setData(list.get(position));
            }
        } else {
            if (holder instanceof ChatHolder) {
                ChatHolder holder1 = (ChatHolder) holder;
                holder1.setData(list.get(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 100, 101 and 102 are returned as-is, and every other value falls through to 1,
        // which selects the plain chat_content_item layout. A model with type 7, for example,
        // shows as an ordinary message.
        ChatModel model = list.get(position);
        if (model.type == 100)
            return 100;
        else if (model.type == 101) {
            return 101;
        } else if (model.type == 102) {
            return 102;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ChatTopHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public ChatTopHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        public void setData(ChatModel model) {
            tv_content.setText(model.content);
        }
    }

    public class ChatQuestionHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler;
        private ChatQuestionAdapter adapter;
        private TextView tv_title;

        public ChatQuestionHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recycler = itemView.findViewById(R.id.recycler_question);
            // Each helper row owns its own inner adapter and layout manager, created once per
            // holder and reused across binds.
            recycler.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ChatQuestionAdapter();
            recycler.setAdapter(adapter);
        }

        /**
         * Every bind replaces the inner list and listener, so a recycled holder forwards taps for
         * the model it currently shows.
         */
        public void setData(ChatModel model) {
            tv_title.setText(model.title);
            adapter.setList(model.list);
            adapter.setListener(new ChatQuestionAdapter.onSelectListener() {
                @Override
                public void onSelectText(String content) {
                    // getListener must be set through setListener before a question is tapped,
                    // because it is called without a null check.
                    getListener.getSelectText(content);
                }
            });
        }
    }

    private getTextListener getListener;

    public void setListener(getTextListener getListener) {
        this.getListener = getListener;
    }

    public interface getTextListener {
        void getSelectText(String content);
    }
}
