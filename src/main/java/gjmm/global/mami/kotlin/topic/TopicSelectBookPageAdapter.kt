/*
 * Supplies three TopicSelectBookFragment pages, mapping pager positions 0, 1, 2 to types 1, 2, 3,
 * and lets only the visible page reach the resumed state.
 */
package gjmm.global.mami.kotlin.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TopicSelectBookPageAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Position 0 gives type 1, so types are one-based.
     */
    override fun getItem(position: Int): Fragment = TopicSelectBookFragment(position + 1)

    override fun getCount() = 3
}
