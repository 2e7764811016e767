package gjmm.global.mami.model2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiRecyclerAdapter2 extends RecyclerView.Adapter {
    private EmojiClickView emojiView;
    private List<MojiInfo> emoji_list;

    public EmojiRecyclerAdapter2(int page, List<MojiInfo> mMojiList, EmojiClickView emojiView) {
        this.emojiView = emojiView;
        this.emoji_list = new ArrayList<>();
        // Page p covers items p*26 up to (p+1)*26, as the 27th cell is the delete button. For
        // example, page 1 of a 40-item list copies items 26..39, which is 14 entries. A page whose
        // start exceeds the list size makes subList throw.
        if (mMojiList.size() > (page + 1) * 26) {
            this.emoji_list.addAll(mMojiList.subList(page * 26, (page + 1) * 26));
        } else {
            this.emoji_list.addAll(mMojiList.subList(page * 26, mMojiList.size()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, null);
        EmojiHolder2 holder = new EmojiHolder2(view, emojiView);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiHolder2 myholder = (EmojiHolder2) holder;

        // Slots past the copied entries are bound with null, and the last-slot flag is tied to
        // position 26 whatever the list holds.
        myholder.setEmoji(position < emoji_list.size() ? emoji_list.get(position) : null, position == 26);
    }

    @Override
    public int getItemCount() {
        // Always 27, so even a short final page keeps the full grid shape.
        return 27;
    }

}
