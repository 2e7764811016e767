/*
 * Supplies three history pages, each a HistoryListFragment whose type argument equals its tab
 * index. It keeps the latest fragment made for each index so that clearSuccess can be passed on to
 * all of them.
 */
package gjmm.global.mami.model2.me.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.me.fragment.HistoryListFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryTabAdapter extends FragmentStatePagerAdapter {
    private final String[] TITLES = new String[]{"全部", "未学完", "已学完"};
    private final List<HistoryListFragment> mFragmentList = new ArrayList<>();
    public HistoryTabAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Passes clearSuccess to each recorded fragment. The size checks skip any index not yet
     * created.
     */
    public void clearSuccess(){
        if (mFragmentList.size() > 0){
            mFragmentList.get(0).clearSuccess();
        }
        if (mFragmentList.size() > 1){
            mFragmentList.get(1).clearSuccess();
        }
        if (mFragmentList.size() > 2){
            mFragmentList.get(2).clearSuccess();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Positions 0, 1 and 2 put type 0, 1 and 2. Since getCount returns 3, no other position is
        // requested.
        switch (position) {
            case 0:
                bundle.putInt("type", 0);
                break;
            case 1:
                bundle.putInt("type", 1);
                break;
            case 2:
                bundle.putInt("type", 2);
                break;
        }
        HistoryListFragment fragment = new HistoryListFragment();
        fragment.setArguments(bundle);
        //每个位置只保留一个页面，重建时替换旧的
        if (mFragmentList.size() > position) {
            mFragmentList.set(position, fragment);
        } else {
            mFragmentList.add(fragment);
        }
        return fragment;
    }

}
