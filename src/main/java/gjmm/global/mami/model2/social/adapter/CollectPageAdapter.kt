/*
 * Supplies the two pages of a ViewPager. Position 0 is a CollectAndLikeFragment built with 1 and
 * user_id, and any other position is a CollectTopicFragment.
 */
package gjmm.global.mami.model2.social.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import gjmm.global.mami.model2.social.fragment.CollectAndLikeFragment
import gjmm.global.mami.model2.social.fragment.CollectTopicFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
class CollectPageAdapter(fragmentManager: FragmentManager, val user_id: String) : FragmentPagerAdapter(
    fragmentManager,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            CollectAndLikeFragment(1, user_id)
        } else {
            CollectTopicFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
