/*
 * Shows a flash-sale screen whose content comes from SeckillPresenter. On create and on each
 * pull-to-refresh it requests index data, and the getIndex callback applies colours and header
 * images. That callback also fills a four-column grid, which a Handler rotates four items at a
 * time, and rebuilds a two-page ViewPager with custom tabs. A tab may start a CountDownTimer whose
 * finish removes the page fragments and requests the index again, the same path a refresh takes.
 * onDestroy stops both the pending Handler message and the timer.
 */
package gjmm.global.mami.kotlin.seckill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.ui.GridItemDecoration
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityNewSeckillBinding

class NewSeckillActivity : BaseActivity(), View.OnClickListener, SeckillView {
    private val binding: ActivityNewSeckillBinding by lazy {
        ActivityNewSeckillBinding.inflate(layoutInflater)
    }
    /**
     * Zero-based number of the group of four top items now shown; the Handler advances it and
     * wraps it back to 0.
     */
    private var index = 0
    /**
     * Number of full groups of four in top_list, set in getIndex by integer division, so leftover
     * items past the last full group are never shown.
     */
    private var group = 0
    private var topAdapter: NewSeckillTopAdapter? = null
    private var pageAdapter: NewSeckillTopPageAdapter? = null
    private val seckillPresenter by lazy {
        SeckillPresenter(this, this)
    }
    /**
     * Last successful response; the Handler reads top_list and rotation_time from it on every
     * tick.
     */
    private var model: SeckillIndexModel? = null
    /**
     * Only one timer is held, so each new countdown tab cancels the previous one and only the last
     * tab with time left keeps ticking.
     */
    private var timer: CountDownTimer? = null

    // Rotates the top list four items at a time
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Example: with 10 top items group is 2, so index 1 shows items 4 to 7, and index
                // 2 fails the check below and wraps back to items 0 to 3.
                index++
                if (topAdapter != null) {
                    if (index < group) {
                        topAdapter?.setList(
                            model?.data?.top?.top_list?.subList(
                                index * 4,
                                (index + 1) * 4
                            )
                        )
                    } else {
                        index = 0
                        topAdapter?.setList(model?.data?.top?.top_list?.subList(0, 4))
                    }
                }
                // The next tick is always re-posted while a model exists, so rotation runs until
                // getIndex or onDestroy removes message 1.
                if (model != null) {
                    sendEmptyMessageDelayed(
                        1, if (!TextUtils.isEmpty(model?.data!!.top.rotation_time)) {
                            java.lang.Integer.parseInt(
                                model?.data!!.top.rotation_time
                            ) * 1000L
                        } else {
                            3000L
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Content is laid out under the transparent status bar with dark status icons, which is
        // why viewLine is sized to the status bar height below.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = option

        val layoutParams = binding.viewLine.layoutParams
        layoutParams.width = Utils.getScreenWidth(this)
        layoutParams.height = Utils.getStatusBarHeight(this)
        binding.viewLine.layoutParams = layoutParams

        binding.back.setOnClickListener(this)
        // The first load starts here; results come back through getIndex or onError.
        seckillPresenter.getIndex()
        binding.recyclerTop.layoutManager = GridLayoutManager(this, 4)
        topAdapter = NewSeckillTopAdapter()
        binding.recyclerTop.addItemDecoration(GridItemDecoration(4, Utils.dip2px(this, 5f), true))
        binding.recyclerTop.adapter = topAdapter
        // Selection only restyles the custom tab view from getTabView, matching the colours
        // getTabView gives position 0 and the other positions.
        binding.xTab.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val v = tab?.customView
                if (v != null) {
                    val tvTime: TextView = v.findViewById(R.id.tv_time1)
                    val tvTip: TextView = v.findViewById(R.id.tv_tip1)
                    val llBg: View = v.findViewById(R.id.ll_bg)
                    tvTime.setTextColor(v.resources.getColor(R.color.text_color))
                    tvTip.setTextColor(v.resources.getColor(R.color.text_color))
                    llBg.setBackgroundResource(R.drawable.sharp_10_white_top)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val v = tab?.customView
                if (v != null) {
                    val tvTime: TextView = v.findViewById(R.id.tv_time1)
                    val tvTip: TextView = v.findViewById(R.id.tv_tip1)
                    val llBg: View = v.findViewById(R.id.ll_bg)
                    tvTime.setTextColor(v.resources.getColor(R.color.text_color_99))
                    tvTip.setTextColor(v.resources.getColor(R.color.text_color_99))
                    llBg.background = null
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })

        binding.srf.isNestedScrollingEnabled = false
        binding.srf.setColorSchemeColors(resources.getColor(R.color.text_color_gold))
        // Every old page fragment is removed in one transaction before reloading, because getIndex
        // builds a new adapter with new fragment instances.
        binding.srf.setOnRefreshListener {
            // Drop the old page fragments before reloading
            if (pageAdapter != null) {
                val mFragmentTransaction = supportFragmentManager.beginTransaction()
                // Walks from the last page to the first, removing each fragment the adapter
                // returns.
                for (i in pageAdapter?.count!!.downTo(1)) {
                    mFragmentTransaction.remove(pageAdapter?.getItem(i - 1)!!)
                }
                mFragmentTransaction.commit()
            }
            seckillPresenter.getIndex()
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // Pull-to-refresh is enabled only when the app bar offset is 0, so dragging down
                // while the header is collapsed scrolls instead of refreshing.
                binding.srf.isEnabled = i == 0
            }
        })
    }

    override fun onClick(v: View) {
        // Taps that arrive too quickly after the previous one are ignored.
        if (!Utils.isFastDoubleClick()) {
            when (v.id) {
                R.id.back -> finish()
                else -> {
                }
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getIndex(model: SeckillIndexModel) {
        // The spinner is stopped whether or not the response succeeded.
        binding.srf.isRefreshing = false;
        if (model.code == 1) {
            // A pending rotation tick from an earlier load is cleared before the new model
            // replaces the old one.
            handler?.removeMessages(1)
            this.model = model
            if (!TextUtils.isEmpty(model.data.page_color)) {
                binding.llBg.setBackgroundColor(Color.parseColor(model.data.page_color))
                binding.appBar.setBackgroundColor(Color.parseColor(model.data.page_color))
            }
            if (!TextUtils.isEmpty(model.data.page_img)) {
                // When img_size is present the image height is fixed at 25dp and its width is 25dp
                // multiplied by Utils.getScale of that value.
                if (!TextUtils.isEmpty(model.data.img_size)) {
                    binding.ivTop.layoutParams.height = Utils.dip2px(this, 25f)
                    binding.ivTop.layoutParams.width =
                        (Utils.dip2px(this, 25f) * Utils.getScale(model.data.img_size)).toInt()
                }
                Glide.with(binding.ivTop).load(model.data.page_img).into(binding.ivTop)
            }

            binding.tvHint.text = model.data.top.des
            if (!TextUtils.isEmpty(model.data.top.img)) {
                if (!TextUtils.isEmpty(model.data.top.img_size)) {
                    binding.ivTitle.layoutParams.height = Utils.dip2px(this, 25f)
                    binding.ivTitle.layoutParams.width =
                        (Utils.dip2px(this, 25f) * Utils.getScale(model.data.top.img_size)).toInt()
                }
                Glide.with(binding.ivTitle).load(model.data.top.img).into(binding.ivTitle)
            }

            // Rotation starts only when there is at least one full group of four; shorter lists
            // are shown whole and never rotate.
            if (model.data.top.top_list.size >= 4) {
                group = model.data.top.top_list.size / 4
                topAdapter?.setList(model.data.top.top_list.subList(0, 4))
                handler?.sendEmptyMessageDelayed(
                    1, if (!TextUtils.isEmpty(model.data.top.rotation_time)) {
                        java.lang.Integer.parseInt(
                            model.data.top.rotation_time
                        ) * 1000L
                    } else {
                        3000L
                    }
                )
            } else {
                topAdapter?.setList(model.data.top.top_list)
            }

            // The pager always gets the same two pages, a NewSeckillTaBarFragment for the response
            // type and a SeckillFragment.
            val fragments = ArrayList<Fragment>()
            val type = model.data.type
            fragments.add(NewSeckillTaBarFragment(type))
            fragments.add(SeckillFragment(""))
            pageAdapter = NewSeckillTopPageAdapter(supportFragmentManager, fragments)
            binding.vPage.adapter = pageAdapter
            // setupWithViewPager creates the tabs from the adapter, and their views are then
            // replaced with custom ones built from the mid entries.
            binding.xTab.setupWithViewPager(binding.vPage)
            for (i in model.data.mid.indices) {
                // If mid has more entries than there are tabs, getTabAt returns null for the
                // extras and the safe call skips them.
                val tab: XTabLayout.Tab? = binding.xTab.getTabAt(i)
                tab?.customView = getTabView(i, model.data.mid[i])
            }
        } else {
            // Any code other than 1 shows the server message and closes the screen.
            ToastUtils2.show(this, model.msg)
            finish()
        }
    }

    override fun onError() {
        // A failed reload stops the pull-to-refresh spinner as well.
        binding.srf.isRefreshing = false
    }

    override fun getData(model: SeckillListModel) {

    }

    /**
     * Builds the custom view for one tab: the date on top, and below it either a live countdown or
     * the static tip.
     */
    private fun getTabView(position: Int, midBean: Mid): View? {
        val view: View = LayoutInflater.from(this).inflate(R.layout.seckill_bar_item, null)
        val tv_day: TextView = view.findViewById(R.id.tv_time1)
        val tv_hour: TextView = view.findViewById(R.id.tv_tip1)
        val llBg: View = view.findViewById(R.id.ll_bg)
        tv_day.text = midBean.date2
        if (midBean.surplus_time > 0) {
            // Starting a timer here cancels any timer made for an earlier tab or an earlier load.
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
            timer =
                object : CountDownTimer(midBean.surplus_time.toLong(), 1000) {
                    override fun onTick(l: Long) {
                        // Example: l = 3725000 gives time 3725, h 1, m 2, s 5, shown as 01:02:05
                        // followed by the suffix.
                        val time = (l / 1000).toInt()
                        val h = time / 3600
                        val mt = time % 3600
                        val m = mt / 60
                        val s = mt % 60
                        tv_hour.text =
                            "${if (h >= 10) h else "0$h"}:${
                                if (m >= 10) {
                                    m
                                } else {
                                    "0$m"
                                }
                            }:${if (s >= 10) s else "0$s"} 结束"

                    }

                    // Countdown over: drop the old page fragments and reload
                    override fun onFinish() { if (pageAdapter != null) {
                                val mFragmentTransaction = supportFragmentManager.beginTransaction()
                                for (i in pageAdapter!!.count.downTo(1)) {
                                    mFragmentTransaction.remove(pageAdapter?.getItem(i - 1)!!)
                                }
                                 mFragmentTransaction.commit()
                            }
                        // A finished countdown reloads the index, which builds new tabs and may
                        // start a new timer.
                        seckillPresenter.getIndex()

                    }
                }
            timer?.start()
        } else {
            // With no time left, the tab shows the tip text instead of a countdown.
            tv_hour.text = midBean.tip
        }
        // Only the first tab starts out styled as selected.
        if (position == 0) {
            tv_day.setTextColor(resources.getColor(R.color.text_color))
            tv_hour.setTextColor(resources.getColor(R.color.text_color))
            llBg.setBackgroundResource(R.drawable.sharp_10_white_top)
        } else {
            tv_day.setTextColor(resources.getColor(R.color.text_color_99))
            tv_hour.setTextColor(resources.getColor(R.color.text_color_99))
            llBg.background = null
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing message 1 and dropping the handler stops the rotation loop from posting further
        // ticks after the screen is gone.
        if (handler != null) {
            handler?.removeMessages(1)
            handler = null
        }
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewSeckillActivity::class.java))
        }
    }
}
