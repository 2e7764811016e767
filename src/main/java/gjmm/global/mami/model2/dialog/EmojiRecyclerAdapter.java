/*
 * Supplies one fixed page of emoji strings to a RecyclerView grid, with the page picked by the
 * type given to the constructor. The constructor fills the list once and nothing changes it
 * afterwards. getItemCount reports the list size, and onCreateViewHolder wraps each emoji_item
 * view in an EmojiHolder that shares the caller's EmojiClickView. onBindViewHolder gives each
 * holder its string plus a flag that is true only at the final position.
 */
package gjmm.global.mami.model2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Every holder this adapter creates is given this same object, unchanged.
     */
    private EmojiClickView emojiView;
    /**
     * Only the constructor fills this list, so its size is the item count and its last index is
     * the position flagged when binding.
     */
    private List<String> emoji;

    /**
     * A type of 0, 1 or 2 selects one of three fixed sets; any other value leaves the list empty.
     */
    public EmojiRecyclerAdapter(int type, EmojiClickView emojiView) {
        this.emojiView = emojiView;
        this.emoji = new ArrayList<>();

        // Each of cases 0, 1 and 2 adds exactly 27 strings, so position 26 is the flagged last
        // cell on every populated page.
        switch (type) {
            case 0:
                emoji.add("\uD83D\uDE00");
                emoji.add("\uD83D\uDE01");
                emoji.add("\uD83D\uDE02");
                emoji.add("\uD83D\uDE05");
                emoji.add("\uD83D\uDE0A");
                emoji.add("\uD83D\uDE0E");
                emoji.add("\uD83D\uDE0D");
                emoji.add("\uD83D\uDE18");
                emoji.add("\u263A\uFE0F");
                emoji.add("\uD83E\uDD17");
                emoji.add("\uD83E\uDD14");
                emoji.add("\uD83D\uDE1C");
                emoji.add("\uD83D\uDE41");
                emoji.add("\uD83D\uDE2D");
                emoji.add("\uD83D\uDE2C");
                emoji.add("\uD83D\uDE31");
                emoji.add("\uD83D\uDE33");
                emoji.add("\uD83D\uDE21");
                emoji.add("\uD83E\uDD2B");
                emoji.add("\uD83D\uDE08");
                emoji.add("\uD83D\uDE14");
                emoji.add("\uD83E\uDD13");
                emoji.add("\uD83D\uDC7D");
                emoji.add("\u2764");
                emoji.add("\uD83D\uDCAF");
                emoji.add("\uD83D\uDD05");
                // This is the 27th entry of the page, which is bound with the last-position flag
                // set to true.
                emoji.add("");
                break;
            case 1:
                emoji.add("\uD83D\uDC2E");
                emoji.add("\uD83C\uDF0E");
                emoji.add("\u2B50");
                emoji.add("\u2728");
                emoji.add("\uD83D\uDD25");
                emoji.add("\u2600");
                emoji.add("\uD83D\uDECD");
                emoji.add("\uD83C\uDF81");
                emoji.add("\uD83C\uDF88");
                emoji.add("\uD83C\uDF80");
                emoji.add("\uD83C\uDF89");
                emoji.add("\u2708\uFE0F");
                emoji.add("\uD83D\uDE80");
                emoji.add("\uD83D\uDC76");
                emoji.add("\uD83D\uDC69");
                emoji.add("\uD83D\uDC68");
                emoji.add("\uD83D\uDC75");
                emoji.add("\uD83D\uDC74");
                emoji.add("\uD83E\uDDDA\u200D\u2640\uFE0F");
                emoji.add("\uD83E\uDDDA\u200D\u2642\uFE0F");
                emoji.add("\u270C");
                emoji.add("\uD83D\uDC4C");
                emoji.add("\uD83D\uDC4F");
                emoji.add("\uD83E\uDD1D");
                emoji.add("\uD83D\uDC4D");
                emoji.add("\uD83C\uDDE9\uD83C\uDDEA");
                emoji.add("");
                break;
            case 2:
                emoji.add("\uD83C\uDDF3\uD83C\uDDF1");
                emoji.add("\uD83C\uDDE8\uD83C\uDDED");
                emoji.add("\uD83C\uDDF8\uD83C\uDDEA");
                emoji.add("\uD83C\uDDF3\uD83C\uDDFF");
                emoji.add("\uD83C\uDDE6\uD83C\uDDFA");
                emoji.add("\uD83C\uDDEC\uD83C\uDDE7");
                emoji.add("\uD83C\uDDEB\uD83C\uDDF7");
                emoji.add("\uD83C\uDDFA\uD83C\uDDF8");
                // The 19 empty strings from here on pad this page to 27 entries, so its flagged
                // final cell stays at position 26, as on pages 0 and 1.
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                emoji.add("");
                break;
            // An unknown type adds nothing, so getItemCount returns 0 and no holders are ever
            // created or bound.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every cell uses the same layout, and the view is inflated
        // without attaching it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, null);
        EmojiHolder holder = new EmojiHolder(view, emojiView);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiHolder myholder = (EmojiHolder) holder;
        // The cast holds because onCreateViewHolder only returns EmojiHolder. The flag is true
        // only at the final index: on a 27-entry page, position 26 gives 26 == 27 - 1.
        myholder.setEmoji(emoji.get(position), position == emoji.size() - 1);
    }

    @Override
    public int getItemCount() {
        // This size is fixed after construction: 27 for types 0 to 2, and 0 otherwise.
        return emoji.size();
    }

}
