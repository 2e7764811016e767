package gjmm.global.mami.kotlin.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *@Description viewpager的适配器
 */
class TopicPageAdapter constructor(fragmentManager: FragmentManager, val topicId:Int) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Every tab gets its own fragment with the same topicId; its list type is the position plus
     * one, so 热门 lists type 1 and 最新 type 2.
     */
    override fun getItem(position: Int): Fragment {
        return TopicListFragment(topicId, position + 1)
    }

    /**
     * Position 0 is 热门; getCount allows only 0 and 1, so 1 is 最新.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) "热门" else "最新"
    }

    override fun getCount(): Int {
        return 2
    }
}
