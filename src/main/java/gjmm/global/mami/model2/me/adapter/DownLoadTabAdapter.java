/*
 * Holds the two download pages, finished downloads at position 0 and in-progress downloads at
 * position 1. instantiateItem tracks which page-0 instance the pager actually displays, so callers
 * reach the live fragment through getOkFragment.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.me.fragment.DownLoadOkFragment;
import gjmm.global.mami.model2.me.fragment.DownLoadingFragment;

public class DownLoadTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Both fragments are created once up front, so getItem never builds new ones. getOkFragment
     * returns the page instance actually shown, which may be one restored by the pager.
     */
    private final DownLoadOkFragment okFragment;
    private final DownLoadingFragment ingFragment;
    /**
     * Null until the pager instantiates page 0; once set, it takes priority over okFragment.
     */
    private DownLoadOkFragment shownOkFragment;

    public DownLoadTabAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        okFragment = new DownLoadOkFragment();
        ingFragment = new DownLoadingFragment();
    }

    public DownLoadOkFragment getOkFragment() {
        return shownOkFragment != null ? shownOkFragment : okFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment it restored from saved state instead of calling
        // getItem, so the page-0 result is recorded here.
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof DownLoadOkFragment) {
            shownOkFragment = (DownLoadOkFragment) item;
        }
        return item;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return okFragment;
        } else {
            return ingFragment;
        }
    }

    @Override
    public int getCount() {
        // The page count is fixed at two, matching the two branches in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page 0 is titled as downloaded and every other position as downloading.
        return position == 0 ? "已下载" : "下载中";
    }
}
