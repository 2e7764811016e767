/*
 * Hosts a two-page ViewPager of a user's collections, filled by CollectPageAdapter, with tvNote
 * and tvTopic acting as tabs. Tapping a tab moves the pager, and the page-change listener restyles
 * both tabs, so the highlight follows swipes and taps alike. The user id travels in the fragment
 * arguments.
 */
package gjmm.global.mami.model2.social.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.social.adapter.CollectPageAdapter
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.CollectPageFragmentBinding

class CollectPageFragment() : BaseFragment() {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val user_id get() = requireArguments().getString("user_id").orEmpty()

    /**
     * Use this constructor. With the no-argument one and no arguments set, requireArguments throws
     * when user_id is read, and a missing key reads as an empty string.
     */
    constructor(user_id: String) : this() {
        arguments = Bundle().apply { putString("user_id", user_id) }
    }

    private val binding: CollectPageFragmentBinding by lazy {
        CollectPageFragmentBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    fun initView() {
        // childFragmentManager makes this fragment, not its activity, the owner of the page
        // fragments.
        binding.vPage.adapter = CollectPageAdapter(childFragmentManager,user_id)
        binding.vPage.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The selected tab gets #333333 text on sharp_50_f5, and the other tab gets #666666
            // text with no background. This is not fired for the page shown at start.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvNote.setTextColor(Color.parseColor("#333333"))
                    binding.tvNote.setBackgroundResource(R.drawable.sharp_50_f5)
                    binding.tvTopic.setTextColor(Color.parseColor("#666666"))
                    binding.tvTopic.background = null
                } else {
                    binding.tvTopic.setTextColor(Color.parseColor("#333333"))
                    binding.tvTopic.setBackgroundResource(R.drawable.sharp_50_f5)
                    binding.tvNote.setTextColor(Color.parseColor("#666666"))
                    binding.tvNote.background = null
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.tvNote.clickNoRepeat {
            binding.vPage.setCurrentItem(0)
        }
        binding.tvTopic.clickNoRepeat {
            binding.vPage.setCurrentItem(1)
        }
    }
}
