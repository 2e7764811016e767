/*
 * Builds one pager page per AllTypeItem, and each page is a new fragment whose arguments carry
 * that item's type_id. Tab titles come from typename, and the page count comes from the list size.
 * The constructor used decides the fragment class. The four-argument form gives
 * AllTypeItemFragment pages that carry two extra flags. The three-argument form, called with true,
 * gives CourseCenterListFragment pages that carry only the type.
 */
package gjmm.global.mami.model2.social.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.Course.Fragment.CourseCenterListFragment;
import gjmm.global.mami.model2.home.fragment.AllTypeItemFragment;
import gjmm.global.mami.model2.social.model.AllTypeItem;

import java.util.List;

public class AllTypeTabAdapter extends FragmentStatePagerAdapter {
    private List<AllTypeItem> list;
    private boolean isNewPeople, hideTypes, isCourseCenter;

    public AllTypeTabAdapter(FragmentManager fm, List<AllTypeItem> list, boolean isNewPeople, boolean hideTypes) {
        // Only the visible page's fragment is moved to resumed, and the others stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.isNewPeople = isNewPeople;
        this.hideTypes = hideTypes;
    }

    /**
     * isNewPeople and hideTypes stay false here, so passing false gives AllTypeItemFragment pages
     * with both flags false.
     */
    public AllTypeTabAdapter(FragmentManager fm, List<AllTypeItem> list, boolean isCourseCenter) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.isCourseCenter = isCourseCenter;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (!isCourseCenter) {
            fragment = new AllTypeItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", list.get(position).type_id);
            bundle.putBoolean("isNewPeople", isNewPeople);
            bundle.putBoolean("hideTypes", hideTypes);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            fragment = new CourseCenterListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", list.get(position).type_id);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).typename;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
