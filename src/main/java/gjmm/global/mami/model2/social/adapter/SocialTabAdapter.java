/*
 * Supplies the pages of a tabbed social screen from a list of type entries, one page per entry, in
 * list order and titled by each entry's name. An entry whose id is 2 maps to the single
 * PlayListFragment held in a field, while every other id gets a new DiscoverFragment built with
 * that id.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.kotlin.tiktok.PlayListFragment;
import gjmm.global.mami.model2.social.fragment.DiscoverFragment;
import gjmm.global.mami.model2.social.model.FindTypeModel;

import java.util.List;

public class SocialTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Read on every call rather than copied, so changes to this list change the tabs.
     */
    public List<FindTypeModel.DataDTO.TypeDTO> mTitles;
    public PlayListFragment playListFragment;

    public SocialTabAdapter(FragmentManager fm,List<FindTypeModel.DataDTO.TypeDTO> mTitles) {
        // With this behavior only the page on screen is resumed; the neighbours the pager keeps
        // stay merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = mTitles;
        // Created up front so the field is non-null before any id-2 page is shown.
        playListFragment = new PlayListFragment();
    }

    /**
     * Maps a tab position back to its type id, for example to tell which entry the user is on.
     */
    public int getTypeId(int position){
        return mTitles.get(position).id;
    }

    @Override
    public Fragment getItem(int position) {
        if(mTitles.get(position).id == 2){
            return playListFragment;
        }else {
            return new DiscoverFragment(mTitles.get(position).id);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A re-created screen gets back its saved video page instead of getItem's, so that one is
        // the page that onPause and onHiddenChanged stop and start.
        if (item instanceof PlayListFragment) playListFragment = (PlayListFragment) item;
        return item;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).name;
    }

}
