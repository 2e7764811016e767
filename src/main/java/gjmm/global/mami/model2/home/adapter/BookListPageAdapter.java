/*
 * Builds one ViewPager page per chart entry. Each page is a BookListFragment created with the
 * entry's list_id, and its tab title is the entry's title. setList swaps the entries and tells the
 * pager to refresh; a null list gives zero pages.
 */
package gjmm.global.mami.model2.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gjmm.global.mami.model2.home.fragment.BookListFragment;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;

import java.util.List;

public class BookListPageAdapter extends FragmentPagerAdapter {

    private List<ChartsIndexModel.DataBean.TopListBean> list;

    public void setList(List<ChartsIndexModel.DataBean.TopListBean> topList) {
        list = topList;
        notifyDataSetChanged();
    }

    public BookListPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position, so an existing page keeps the list_id it was created with.
        return new BookListFragment(list.get(position).list_id);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).title;
    }
}
