package gjmm.global.mami.model2.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.me.fragment.DownLoadOkFragment;
import gjmm.global.mami.model2.me.fragment.DownLoadingFragment;

/**
 * Two fixed pages: downloaded at position 0 and in progress at position 1.
 */
public class DownLoadTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Both fragments are created once up front, so getItem never builds new ones and getOkFragment
     * returns that same instance.
     */
    private final DownLoadOkFragment okFragment;
    private final DownLoadingFragment ingFragment;

    public DownLoadTabAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        okFragment = new DownLoadOkFragment();
        ingFragment = new DownLoadingFragment();
    }

    public DownLoadOkFragment getOkFragment() {
        return okFragment;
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
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same order as getItem: 0 is okFragment and 1 is ingFragment.
        return position == 0 ? "已下载" : "下载中";
    }
}
