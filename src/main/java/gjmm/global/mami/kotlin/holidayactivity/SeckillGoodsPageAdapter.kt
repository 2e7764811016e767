/*
 * Pages through a fixed fragment list in a ViewPager; only the current page reaches the resumed
 * state.
 */
package gjmm.global.mami.kotlin.holidayactivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 秒杀商品分页适配器
 */
class SeckillGoodsPageAdapter(fm:FragmentManager,private val fragments: List<Fragment>?)
    : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{

    override fun getItem(position: Int): Fragment{
        // Returns the same fragment instance held in the list.
        return fragments!![position]
    }

    override fun getCount(): Int {
        return if(fragments != null) fragments.size else 0
    }
}
