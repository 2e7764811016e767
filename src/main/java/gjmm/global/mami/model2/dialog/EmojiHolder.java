/*
 * A grid cell for a standard emoji string. setEmoji makes the cell either the delete cell or an
 * emoji cell. Taps are sent to the EmojiClickView shared with the rest of the emoji grid.
 */
package gjmm.global.mami.model2.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class EmojiHolder extends RecyclerView.ViewHolder {
    private EmojiTextView tv_emoji;
    private ImageView iv_del;
    private EmojiClickView emojiView;

    public EmojiHolder(View itemView, EmojiClickView emojiView) {
        super(itemView);
        this.emojiView = emojiView;
        tv_emoji = itemView.findViewById(R.id.tv_emoji);
        iv_del = itemView.findViewById(R.id.iv_del);
        // Until setEmoji binds an emoji, tapping the text view removes the last emoji.
        tv_emoji.setOnClickListener(v -> {
            emojiView.removeLastEmoji();
        });
    }

    public void setEmoji(String emoji, boolean b) {
        // A true b marks the delete cell. The text is cleared and the delete icon is shown, and
        // the constructor's listener stays in place.
        if (b) {
            tv_emoji.setText("");
            iv_del.setVisibility(View.VISIBLE);
        } else {
            tv_emoji.setText(emoji);
            iv_del.setVisibility(View.GONE);
            // This listener replaces the remove-last listener on the text view, so the cell now
            // inserts its own emoji.
            tv_emoji.setOnClickListener(v -> {
                // An empty string is not passed on, so blank cells do nothing when tapped.
                if (emoji.length() > 0) {
                    emojiView.clickEmoji(emoji);
                }
            });
        }
    }
}
