/*
 * Builds one BonusCatFragment page per tab title and tells each page its tab index through the
 * "type" argument. The title list drives both the page count and the tab labels.
 */
package gjmm.global.mami.model2.me.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gjmm.global.mami.model2.me.fragment.BonusCatFragment;

import java.util.List;

public class BonusTabAdapter extends FragmentPagerAdapter {

    private List<String> list;

    public BonusTabAdapter(@NonNull FragmentManager fm, List<String> list) {
        // With this behavior only the visible page reaches the resumed state, and off-screen pages
        // stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is made per call, and page index 2 receives type 2, so the fragment
        // relies on that integer to choose its content.
        BonusCatFragment bonusCatFragment = new BonusCatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bonusCatFragment.setArguments(bundle);
        return bonusCatFragment;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
