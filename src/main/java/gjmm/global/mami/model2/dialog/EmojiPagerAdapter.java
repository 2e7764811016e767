package gjmm.global.mami.model2.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import gjmm.global.mami.model2.social.model.MojiInfo;

import java.util.List;

//表情页管理
public class EmojiPagerAdapter extends PagerAdapter {

    private EmojiClickView emojiView;
    // The custom emoji, 26 to a page beside the delete button; null for the standard emoji.
    private List<MojiInfo> mojiList;

    public EmojiPagerAdapter(EmojiClickView emojiView) {
        this.emojiView = emojiView;
    }

    public EmojiPagerAdapter(List<MojiInfo> mojiList, EmojiClickView emojiView) {
        this.emojiView = emojiView;
        this.mojiList = mojiList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView rvEmojis = new RecyclerView(container.getContext());
        rvEmojis.setHasFixedSize(true);
        // Nine emojis per row.
        rvEmojis.setLayoutManager(new GridLayoutManager(container.getContext(), 9));
        // The page index is passed to EmojiRecyclerAdapter, and getCount fixes the total at two
        // pages of standard emoji.
        rvEmojis.setAdapter(mojiList == null ? new EmojiRecyclerAdapter(position, emojiView)
                : new EmojiRecyclerAdapter2(position, mojiList, emojiView));
        container.addView(rvEmojis);

        return rvEmojis;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RecyclerView) object);
    }

    @Override
    public int getCount() {
        return mojiList == null ? 2 : (mojiList.size() + 25) / 26;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so matching by identity is enough.
        return view == object;
    }
}
