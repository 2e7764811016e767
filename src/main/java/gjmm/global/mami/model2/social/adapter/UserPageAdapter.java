/*
 * Builds the pages of a user's profile from a list of tab titles and a user id passed on to each
 * page.
 */
package gjmm.global.mami.model2.social.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gjmm.global.mami.model2.social.fragment.CollectAndLikeFragment;
import gjmm.global.mami.model2.social.fragment.CollectPageFragment;

import java.util.List;

public class UserPageAdapter extends FragmentPagerAdapter {
    private final List<String> list;
    private String user_id;

    public UserPageAdapter(@NonNull FragmentManager fm,List<String> list,String user_id) {
        super(fm);
        this.list = list;
        this.user_id = user_id;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With three titles, positions 0 and 2 get a CollectAndLikeFragment told its index, and
        // position 1 gets a CollectPageFragment.
        if(position == 1){
            return new CollectPageFragment(user_id);
        }
        return new CollectAndLikeFragment(position,user_id);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an error.
        return list == null ? 0:list.size();
    }

    //给标签上添加文字
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
