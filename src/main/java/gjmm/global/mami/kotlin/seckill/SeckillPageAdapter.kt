/*
 * Builds one SeckillFragment for each Type entry, passing that entry's cat_id; only the visible
 * page's fragment is resumed, and a null cat_id throws when its page is created.
 */
package gjmm.global.mami.kotlin.seckill

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SeckillPageAdapter(fm: FragmentManager, private val list: List<Type>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return SeckillFragment(list[position].cat_id!!)
    }

    override fun getCount(): Int {
        return list.size
    }
}
