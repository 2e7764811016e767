/*
 * Creates one NewPeopleFragment per list entry and passes it that entry's type_id. The page title
 * is the entry's typename, and the page count equals the list size.
 */
package gjmm.global.mami.kotlin.protogenesis

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import gjmm.global.mami.model2.social.model.AllTypeItem

class NewPeoplePageAdapter(manager: FragmentManager, behavior: Int = 0,val list:List<AllTypeItem>) : FragmentStatePagerAdapter(manager, behavior) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return NewPeopleFragment(list[position].type_id)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return list[position].typename
    }
}
