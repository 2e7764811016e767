/*
 * Supplies two OrderListFragment pages that differ only in their "type" argument: 4 for position 0
 * and 5 for position 1. Each page also gets a tab title.
 */
package gjmm.global.mami.kotlin.evaluate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gjmm.global.mami.model2.shopping.fragment.OrderListFragment

class EvaluatePageAdapter:FragmentPagerAdapter {

    constructor(fm:FragmentManager,behavior:Int):super(fm, behavior)

    override fun getItem(position: Int): Fragment {

        val bundle = Bundle()

        val fragment = OrderListFragment()

        // Any other position would get an empty bundle, but getCount limits the pager to these
        // two.
        when(position){
            0->{ bundle.putInt("type",4)}
            1->{ bundle.putInt("type",5)}
        }

        fragment.arguments = bundle

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position == 0){
            return "待评价"
        }

        return "已评价"
    }

    override fun getCount(): Int = 2
}
