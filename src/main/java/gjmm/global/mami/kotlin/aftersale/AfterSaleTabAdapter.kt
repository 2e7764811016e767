/*
 * Supplies three after-sale tabs to a pager: each page index builds an AfterSaleFragment, and
 * titles sets both the page count and the tab labels.
 */
package gjmm.global.mami.kotlin.aftersale

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm!! throws NullPointerException for a null manager; the behavior flag resumes only the visible
 * fragment.
 */
class AfterSaleTabAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles = arrayOf("售后申请", "处理中", "已完成")
    override fun getItem(position: Int): Fragment {
        // Runs only when the pager holds no fragment for this position, passing index 0, 1 or 2.
        return AfterSaleFragment(position)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
