/*
 * Pager adapter giving one HolidayGoodsFragment per GoodsType, titled by its name; with the
 * resume-only behaviour only the visible tab is resumed.
 */
package gjmm.global.mami.kotlin.holidayactivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HolidayPageAdapter(fm:FragmentManager, val link:String?): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var list:List<GoodsType>?=null
    override fun getCount(): Int {
        return list?.size ?:0
    }

    override fun getItem(position: Int): Fragment {
        // list is non-null here, since count is zero while it is null.
        return HolidayGoodsFragment(link, list?.get(position)!!.id)
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return list?.get(position)?.name ?:""
    }

}
