/*
 * Provides the search result pages. setList supplies the tab titles and the keyword. Page 0 is a
 * BookFragment and every later page is a PaperBookFragment, each built with the current keyword.
 * The page count follows the title list, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the
 * visible page is resumed.
 */
package gjmm.global.mami.model2.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gjmm.global.mami.model2.home.fragment.BookFragment;
import gjmm.global.mami.model2.home.fragment.PaperBookFragment;

import java.util.List;

public class SearchPageAdapter extends FragmentPagerAdapter {
    public void setList(List<String> list, String key) {
        this.list = list;
        this.keyword = key;
        notifyDataSetChanged();
    }

    private List<String> list;
    private String keyword;

    public SearchPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The keyword is read when the fragment is made, and FragmentPagerAdapter reuses fragments
        // it already holds, so existing pages keep the keyword they were built with.
        if (position == 0) {//图书
            return new BookFragment(keyword);
        } else {
            return new PaperBookFragment(keyword);
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
