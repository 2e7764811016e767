/*
 * Serves the first two fragments of the given list as ViewPager pages, with one fixed title for
 * position 0 and another for every other position. Only the current page is resumed.
 */
package gjmm.global.mami.model2.me.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CollectPageAdapter(fragmentManager: FragmentManager, val list: List<Fragment>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            "讲书"
        } else {
            "书单"
        }
    }

    override fun getCount(): Int {
        // Fixed at two, so list needs at least two fragments and any further ones are never shown.
        return 2
    }

}
