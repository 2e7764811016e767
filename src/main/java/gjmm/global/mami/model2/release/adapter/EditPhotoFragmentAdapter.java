/*
 * Pages prepared EditPhotoFragment instances. The page count comes from the model list, and each
 * page comes from the fragment list at the same index. Both lists are supplied together, and there
 * must be at least as many fragments as models.
 */
package gjmm.global.mami.model2.release.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gjmm.global.mami.model2.release.fragment.EditPhotoFragment;
import gjmm.global.mami.model2.release.model.EditPhotoFragmentModel;

import java.util.List;

public class EditPhotoFragmentAdapter extends FragmentStatePagerAdapter {
    private List<EditPhotoFragmentModel> list;
    private List<EditPhotoFragment> fragments;

    public void clearList(){
        // Empties only the fragment list and sends no notification, so the pager refreshes only on
        // the next setList.
        fragments.clear();
    }

    public void setList(List<EditPhotoFragmentModel> list, List<EditPhotoFragment> fragments1) {
        this.list = list;
        fragments = fragments1;
        notifyDataSetChanged();
    }

    public EditPhotoFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //每次刷新都重建页面
        return POSITION_NONE;
    }
}
