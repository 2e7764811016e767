package gjmm.global.mami.model2.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

//表情页管理
public class EmojiPagerAdapter extends PagerAdapter {

    private EmojiClickView emojiView;

    public EmojiPagerAdapter(EmojiClickView emojiView) {
        this.emojiView = emojiView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView rvEmojis = new RecyclerView(container.getContext());
        rvEmojis.setHasFixedSize(true);
        // Nine emojis per row.
        rvEmojis.setLayoutManager(new GridLayoutManager(container.getContext(), 9));
        // The page index is passed to EmojiRecyclerAdapter, and getCount fixes the total at two
        // pages.
        rvEmojis.setAdapter(new EmojiRecyclerAdapter(position, emojiView));
        container.addView(rvEmojis);

        return rvEmojis;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RecyclerView) object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so matching by identity is enough.
        return view == object;
    }
}
