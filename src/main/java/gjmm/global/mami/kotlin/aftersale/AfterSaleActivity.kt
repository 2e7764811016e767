/*
 * Hosts a three-tab after-sale screen: a MagicIndicator strip of titles bound to a ViewPager whose
 * pages come from AfterSaleTabAdapter. When no network is found at creation, only the offline
 * layout and the back button are set up. The tabs are built later, once a connected event arrives
 * on the LiveDataBus while that layout is still showing. The back button finishes the activity in
 * both states.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import gjmm.global.comodule.utils.NetWorkUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent
import gjmm.global.mami.ui.MamiPagerIndicator
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityAftersaleBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AfterSaleActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, so every
     * later use reaches the views on screen.
     */
    private val binding by lazy { ActivityAftersaleBinding.inflate(layoutInflater) }
    /**
     * Its size sets the number of titles in the strip, and a title's index is the pager page it
     * selects.
     */
    private val titles = arrayOf("售后申请", "处理中", "已完成")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null state is treated as offline, and initView is held back so the pager and its
        // adapter are not created without a connection.
        if (NetWorkUtils.getCurrentNetworkState(this) == null) {
            binding.rlWifiNo.visibility = View.VISIBLE
            findViewById<View>(R.id.back).setOnClickListener(this)
        } else {
            initView()
        }
    }



    private fun initView() {
        // Set again here so the back button works whether initView runs from onCreate or later
        // from the event observer.
        findViewById<View>(R.id.back).setOnClickListener(this)
        val mSlideInto: MagicIndicator = findViewById(R.id.order_slide)
        binding.orderPager.adapter = AfterSaleTabAdapter(supportFragmentManager)
        // 计算间距
        val margin: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4F,
            this.resources.displayMetrics
        ).toInt()
        // The 4 dp value converted to pixels, e.g. 8 px at a density of 2.0.
        binding.orderPager.pageMargin = margin
        val mSlideIntoNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        mSlideIntoNavigator.isAdjustMode = true
        mSlideIntoNavigator.scrollPivotX = 0.5f
        mSlideIntoNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                // These colour literals are Long because they exceed Int.MAX_VALUE; toInt keeps
                // the same ARGB bits.
                colorTransitionPagerTitleView.normalColor = 0xff999999.toInt()
                colorTransitionPagerTitleView.selectedColor = 0xff333333.toInt()
                colorTransitionPagerTitleView.textSize = 15.0f
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.orderPager.currentItem =
                        index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MamiPagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = Utils.dip2px(context, 50f).toFloat()
                indicator.yOffset = Utils.dip2px(context, 8f).toFloat()
                indicator.roundRadius = Utils.dip2px(context, 2f).toFloat()
                return indicator
            }
        }
        mSlideInto.navigator = mSlideIntoNavigator
        // Forwards the pager's scroll and page events to the indicator, so swiping moves the
        // highlight and the title colours.
        ViewPagerHelper.bind(mSlideInto, binding.orderPager)
    }

    companion object {
        /**
         * Lets Java callers use AfterSaleActivity.start without going through the companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AfterSaleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
                outanim()
            }
        }
    }

    override fun liveDataBus() {
        super.liveDataBus()
        // The observer is tied to this activity's lifecycle, and isConnected equal to 1 counts as
        // online. The visibility check lets initView run only while the offline layout is shown,
        // so repeated connect events do not rebuild the tabs.
        LiveDataBus.get().with("NetworkConnectedEvent", NetworkConnectedEvent::class.java)
            .observe(this) { event ->
                if (event.isConnected == 1) {
                    if (binding.rlWifiNo.visibility == View.VISIBLE) {
                        binding.rlWifiNo.visibility = View.GONE
                        initView()
                    }
                }
            }
    }
}
