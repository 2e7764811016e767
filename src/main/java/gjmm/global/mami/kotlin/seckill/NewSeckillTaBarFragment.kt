/*
 * Shows a row of category tabs over a ViewPager, with one page per Type in the list passed at
 * construction. The list is stored in the fragment arguments and read back in initView. initView
 * builds a SeckillPageAdapter on the child fragment manager and links the tab layout to the pager.
 * It then gives each tab a custom view and keeps the selected tab styled white on black and the
 * others grey on light grey. The binding must be inflated in onCreateView before initView runs.
 */
package gjmm.global.mami.kotlin.seckill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.androidkun.xtablayout.XTabLayout
import gjmm.global.mami.app.BaseFragment
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.NewSeckillTypeFragmentBinding

/**
 * The no-argument constructor lets the system re-create the fragment. The list then comes back
 * through the saved arguments.
 */
class NewSeckillTaBarFragment() : BaseFragment() {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val typeBeanList get() = requireArguments().getSerializable("typeBeanList") as List<Type>?

    constructor(typeBeanList: List<Type>?) : this() {
        // The list is copied into an ArrayList because a plain List is not guaranteed to be
        // Serializable. A null list is stored as null, and initView then does nothing.
        arguments = Bundle().apply { putSerializable("typeBeanList", typeBeanList?.let { ArrayList(it) }) }
    }

    private lateinit var binding: NewSeckillTypeFragmentBinding
    /**
     * Kept between initView calls so that the previous adapter's child fragments can be removed
     * before a new adapter replaces it.
     */
    private var pageAdapter: SeckillPageAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NewSeckillTypeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        val typeBeanList = typeBeanList
        // With no types, no adapter or tabs are set up and the pager stays empty.
        if (typeBeanList == null || typeBeanList.isEmpty()) {
            return
        }
        if (pageAdapter != null) {
            val transaction = childFragmentManager.beginTransaction()
            // Walks from the last page down to the first in one transaction. A count of 3 removes
            // the items at 2, 1 and 0, then commits once.
            for (i in pageAdapter!!.getCount() downTo 1) {
                transaction.remove(pageAdapter!!.getItem(i - 1))
            }
            transaction.commit()
        }
        pageAdapter = SeckillPageAdapter(childFragmentManager, typeBeanList)
        binding.vip.setAdapter(pageAdapter)
        // setupWithViewPager creates one tab per adapter page. The loop below relies on this,
        // because getTabAt(i) exists for every index of typeBeanList.
        binding.xTabLayout!!.setupWithViewPager(binding.vip)
        binding.vip.setCurrentItem(0)

        binding.xTabLayout!!.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val view = tab?.getCustomView()
                if (view != null) {
                    val tvType = view.findViewById<TextView>(R.id.tvType)
                    tvType.setTextColor(resources.getColor(com.global.comodule.R.color.white))
                    tvType.setBackgroundResource(R.drawable.sharp_50_black)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val view = tab?.getCustomView()
                if (view != null) {
                    val tvType = view.findViewById<TextView>(R.id.tvType)
                    tvType.setTextColor(resources.getColor(R.color.text_color_66))
                    tvType.setBackgroundResource(R.drawable.sharp_50_f5)
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })
        // Custom views are attached after the listener is added. The starting look for position 0
        // comes from getTabView, matching setCurrentItem(0).
        for (i in typeBeanList.indices) {
            val tab = binding.xTabLayout!!.getTabAt(i)
            tab!!.setCustomView(getTabView(i, typeBeanList[i]))
        }
    }

    /**
     * Only position 0 starts in the selected style. Later changes come from the tab listener,
     * which restyles the tvType of the tab that gains or loses selection.
     */
    private fun getTabView(position: Int, typeBean: Type): View {
        val view = LayoutInflater.from(activity!!).inflate(R.layout.seckill_type_item, null)
        val tv = view.findViewById<TextView>(R.id.tvType)
        tv.setText(typeBean.cat_name)
        if (position == 0) {
            tv.setTextColor(resources.getColor(com.global.comodule.R.color.white))
            tv.setBackgroundResource(R.drawable.sharp_50_black)
        } else {
            tv.setTextColor(resources.getColor(R.color.text_color_66))
            tv.setBackgroundResource(R.drawable.sharp_50_f5)
        }
        return view
    }
}
