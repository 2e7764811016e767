/*
 * A grid cell for a custom image emoji that is loaded from a URL. setEmoji shows one of three
 * states: the delete cell, an image cell, or a blank cell when moji is null. Taps go to the shared
 * EmojiClickView.
 */
package gjmm.global.mami.model2.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.yicaoting.qidu.R;

public class EmojiHolder2 extends RecyclerView.ViewHolder {
    private ImageView iv_del;
    private ImageView iv_gmoji;
    private EmojiClickView emojiView;

    public EmojiHolder2(View itemView, EmojiClickView emojiView) {
        super(itemView);
        this.emojiView = emojiView;
        iv_del = itemView.findViewById(R.id.iv_del);
        // The delete icon's listener is set once here, and setEmoji only changes whether the icon
        // is visible.
        iv_del.setOnClickListener(v -> emojiView.removeLastEmoji());
        iv_gmoji = itemView.findViewById(R.id.iv_gmoji);
        // The text view from the shared layout is hidden, because this cell shows images only.
        itemView.findViewById(R.id.tv_emoji).setVisibility(View.GONE);
    }

    public void setEmoji(MojiInfo moji, boolean b) {
        // A true b makes the cell the delete cell, and the image is hidden.
        if (b) {
            iv_del.setVisibility(View.VISIBLE);
            iv_gmoji.setVisibility(View.GONE);
        } else {
            if (moji != null) {
                iv_del.setVisibility(View.GONE);
                iv_gmoji.setVisibility(View.VISIBLE);
                // Glide loads emoji_url into the image view in the background and ties the request
                // to the item view's context.
                Glide.with(itemView.getContext()).load(moji.emoji_url).into(iv_gmoji);
                iv_gmoji.setOnClickListener(v -> {
                    emojiView.clickEmoji(moji);
                });
            } else {
                iv_del.setVisibility(View.GONE);
                iv_gmoji.setVisibility(View.GONE);
            }

        }
    }

}
