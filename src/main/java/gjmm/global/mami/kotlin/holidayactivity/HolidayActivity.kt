/*
 * Builds a holiday activity page for the "link" passed in the intent, filling it from one top-data
 * request and refilling it when certain events arrive. onCreate calls initView, which sets up the
 * status bar, the app bar fade, both tab bars and the goods pager, shows the loading dialog and
 * calls presenter.getTop. The presenter answers through getTopData, which dismisses the dialog and
 * shows, fills or hides each section from model.data. getTop runs again on bonus or login success,
 * on a book-list refresh and when the seckill countdown ends. pageAdapter, link, checkColor, timer
 * and str1 to str3 are shared between the builders, the tab listeners and the LiveDataBus
 * observers.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.youth.banner.config.IndicatorConfig

import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListPopup
import gjmm.global.mami.kotlin.invite.Invite2Activity
import gjmm.global.mami.kotlin.invite.InviteActivity
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.dialog.H5Dialog
import gjmm.global.mami.ui.MCircleIndicator
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.utils.StringCheckUtils
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.HolidayActivityBinding

/**
 * Serves as both the HolidayView and the AllowanceView, so each presenter is built with this
 * activity and reports back through the overrides below.
 */
class HolidayActivity : BaseActivity(), HolidayView, AllowanceView {

    /**
     * Holds at most one seckill countdown. getSeckillTabView cancels any earlier timer before
     * starting a new one, and onDestroy cancels the last one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Lazily inflated view binding. Its first use is setContentView in onCreate, and every later
     * view access goes through it.
     */
    private val binding by lazy { HolidayActivityBinding.inflate(layoutInflater) }
    /**
     * Shown in initView just before the first getTop call. Of the shown code, only the start of
     * getTopData dismisses it, so later reloads do not show it again.
     */
    private val loadingDialog by lazy { LoadingDialog(this@HolidayActivity) }
    /**
     * Receives this activity for both constructor arguments. getTop and getShareData answer
     * through getTopData and shareData.
     */
    internal val presenter by lazy { HolidayPresenter(this@HolidayActivity, this@HolidayActivity) }
    /**
     * Used only by the allowance image click. Its result comes back through getAllowance together
     * with the des1 and image it was given.
     */
    private val allowancePresenter by lazy { AllowancePresenter(this@HolidayActivity, this) }
    /**
     * Filled from the "link" extra in initView. It is sent with every presenter request and is
     * handed to the page adapters, the coupon adapter, the book-list popup and the invite screens.
     */
    internal var link: String = ""
    /**
     * Created in initView. getTopData, both tab listeners and the countdown's onFinish read it, so
     * initView must run before any of them.
     */
    lateinit var pageAdapter: HolidayPageAdapter

    companion object {
        /**
         * Puts the link under the "link" key, which initView reads back with a non-null cast. This
         * makes this entry point the expected way to open the screen.
         */
        @JvmStatic
        fun start(context: Context, link: String) {
            val intent = Intent(context, HolidayActivity::class.java)
            intent.putExtra("link", link)
            context.startActivity(intent)
        }
    }

    /**
     * The content view is set before initView, which changes window flags and starts the first
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // Makes the status bar transparent and lets the layout draw under it. LIGHT_STATUS_BAR
        // asks for dark status-bar icons over the light top area.
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Sizes viewTop to the full screen width and exactly the status-bar height, so it fills
        // the strip that the full-screen layout now covers.
        val layoutParams1 = binding.viewTop.layoutParams
        layoutParams1.width = Utils.getScreenWidth(this@HolidayActivity)
        layoutParams1.height = Utils.getStatusBarHeight(this@HolidayActivity)
        binding.viewTop.layoutParams = layoutParams1
        // Horizontal list for the red-packet coupons that getTopData adds under rlBonus.
        val manager = LinearLayoutManager(this@HolidayActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.layoutManager = manager
        // The cast to String throws if the extra is absent. start() always sets it.
        link = intent.getStringExtra("link") as String
        // The dialog stays up until getTopData runs. Sections are built only after that answer
        // arrives.
        loadingDialog.show()
        presenter.getTop(token, link)
        binding.banner.setIntercept(false)
        // verticalOffset runs from 0 when the app bar is expanded down to -totalScrollRange when
        // it is collapsed, so alpha goes from 1 to 0. For example, a range of 300 and an offset of
        // -150 give alpha 0.5. The top background, the title and ivBackBlank fade in as 1 - alpha
        // while ivBack fades out.
        binding.appBar.addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alpha = 1f
            alpha += (verticalOffset * 1.0f / appBarLayout.totalScrollRange)
            binding.viewTopBg.alpha = 1 - alpha
            binding.tvName.alpha = 1 - alpha
            binding.ivBackBlank.alpha = 1 - alpha
            binding.ivBack.alpha = alpha
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The adapter starts without data. getTopData assigns its list and calls
        // notifyDataSetChanged later.
        pageAdapter = HolidayPageAdapter(
            supportFragmentManager,
            link
        )
        binding.vPage.adapter = pageAdapter
        // Tabs are created from the pager's pages. getTopData then replaces each one with a custom
        // view from getTabView, which is the view these listeners restyle.
        binding.xTab.setupWithViewPager(binding.vPage)
        binding.xTab.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            // A selected goods tab shows img_url2 when its type has one. Otherwise it shows the
            // text label coloured with checkColor on the sharp_50_f5 background. The guard skips
            // tabs that have no custom view yet.
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                if (tab?.customView != null) {
                    val customView = tab.customView
                    val tvType = customView!!.findViewById<TextView>(R.id.tvType)
                    val ivImg = customView.findViewById<ImageView>(R.id.ivImg)
                    if (pageAdapter.list != null && !TextUtils.isEmpty(pageAdapter.list!![tab.position].img_url2)) {
                        ivImg.visibility = View.VISIBLE
                        tvType.visibility = View.GONE
                        Glide.with(ivImg)
                            .load(pageAdapter.list!![tab.position].img_url2)
                            .into(ivImg)
                    } else {
                        ivImg.visibility = View.GONE
                        tvType.visibility = View.VISIBLE
                        // checkColor is checked with isARGB before Color.parseColor, which throws
                        // IllegalArgumentException on strings it cannot parse.
                        if (!TextUtils.isEmpty(checkColor)&&StringCheckUtils.isARGB(checkColor)){
                            tvType.setTextColor(Color.parseColor(checkColor))
                        }
                        tvType.setBackgroundResource(R.drawable.sharp_50_f5)

                    }

                }
            }

            // An unselected goods tab shows img_url1 when present, otherwise the text label. The
            // two statements after the branch always set the text to white and remove the
            // background, so a text tab ends up white with no background whichever branch ran.
            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                if (tab?.customView != null) {
                    val customView = tab.customView
                    val tvType = customView!!.findViewById<TextView>(R.id.tvType)
                    val ivImg = customView.findViewById<ImageView>(R.id.ivImg)
                    if (pageAdapter.list != null && !TextUtils.isEmpty(pageAdapter.list!![tab.position].img_url1)) {
                        ivImg.visibility = View.VISIBLE
                        tvType.visibility = View.GONE
                        Glide.with(ivImg)
                            .load(pageAdapter.list!![tab.position].img_url1)
                            .into(ivImg)
                    } else {
                        ivImg.visibility = View.GONE
                        tvType.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(checkColor)&&StringCheckUtils.isARGB(checkColor)){
                            tvType.setTextColor(Color.parseColor(checkColor))
                        }
                        tvType.setBackgroundResource(R.drawable.sharp_50_f5)

                    }
                    tvType.setTextColor(Color.parseColor("#FFFFFF"))
                    tvType.background = null
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
            }
        })

        // Restyles the seckill tab views built by getSeckillTabView. A selected tab gets
        // text_color with the sharp_10_eea56e_top background, and an unselected tab gets
        // text_color_99 with sharp_10_ffdebf_top. These are the same two looks that tab position 0
        // and the other tabs start with.
        binding.secKillTab.addOnTabSelectedListener(object :XTabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    this@HolidayActivity.apply {
                        val tvTime1 = customView.findViewById<TextView>(R.id.tv_time1)
                        val tvTip1 = customView.findViewById<TextView>(R.id.tv_tip1)
                        val llBg = customView.findViewById<View>(R.id.ll_bg)
                        tvTime1.setTextColor(ContextCompat.getColor(this@HolidayActivity, R.color.text_color))
                        tvTip1.setTextColor(ContextCompat.getColor(this@HolidayActivity, R.color.text_color))
                        llBg.setBackgroundResource(R.drawable.sharp_10_eea56e_top)
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    this@HolidayActivity.apply {
                        val tvTime1 = customView.findViewById<TextView>(R.id.tv_time1)
                        val tvTip1 = customView.findViewById<TextView>(R.id.tv_tip1)
                        val llBg = customView.findViewById<View>(R.id.ll_bg)
                        tvTime1.setTextColor(ContextCompat.getColor(this@HolidayActivity, R.color.text_color_99))
                        tvTip1.setTextColor(ContextCompat.getColor(this@HolidayActivity, R.color.text_color_99))
                        llBg.setBackgroundResource(R.drawable.sharp_10_ffdebf_top)
                    }
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
            }

        })
        // Both observers are tied to this activity's lifecycle. They call getTop again only for
        // the exact values "getBonusSuccess" and "LoginSuccess", so sections that depend on login
        // or bonus state are rebuilt. Any other value on these channels is ignored.
        LiveDataBus.get().with("getBonus", String::class.java).observe(this, Observer {
            if (it == "getBonusSuccess") {
                presenter.getTop(token, link)
            }
        })
        LiveDataBus.get().with("Login", String::class.java).observe(this, Observer {
            if (it == "LoginSuccess") {
                presenter.getTop(token, link)
            }
        })
    }

    /**
     * Calls the base registration first, then adds two more channels. BookListRefresh reloads the
     * page for any value it carries.
     */
    override fun liveDataBus() {
        super.liveDataBus()
        LiveDataBus.get().with("BookListRefresh", String::class.java).observe(this, Observer {
            presenter.getTop(token, link)
        })

        // Stores the new count in str2 and rebuilds tvAddCart as str1 + count + str3 with the
        // count in red. For example, if str1 has 4 characters and num is 12, the span covers
        // indices 4 to 6. str1 and str3 are lateinit and are only assigned in getTopData's
        // book-list branch.
        LiveDataBus.get().with("BookListNum", Int::class.java).observe(this, Observer { num ->
            str2 = num
            binding.tvAddCart.text = "$str1$str2$str3"
            val ssp = SpannableStringBuilder(binding.tvAddCart.text.toString())
            val colorSpan = ForegroundColorSpan(Color.RED)
            ssp.setSpan(
                colorSpan,
                str1.length,
                str1.length + str2.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvAddCart.text = ssp
        })
    }

    /**
     * Dismisses the loading dialog first so it closes on both outcomes. With code 1 every section
     * is shown and filled, or hidden when its data is null or empty. Any other code shows
     * model.msg and closes the screen.
     */
    override fun getTopData(model: HolidayModel) {
        loadingDialog.dismiss()
        if (model.code == 1) {
            // The whole coordinator layout is made visible here, only after a successful answer.
            binding.cdl.visibility = View.VISIBLE
            // The banner height is the screen width divided by Utils.getScale of the first entry's
            // size. For example, a width of 1080 and a scale of 2.0 give a height of 540. The code
            // reads banner_list[0], so that list must have at least one entry.
            binding.banner.layoutParams.width = Utils.getScreenWidth(this@HolidayActivity)
            binding.banner.layoutParams.height =
                (Utils.getScreenWidth(this@HolidayActivity) / Utils.getScale(model.data.banner_list[0].size)).toInt()
            binding.banner.setAdapter(ImgBannerAdapter(model.data.banner_list))

            // The four_graph entries go into a two-column grid. An empty list hides the grid.
            if (model.data.four_graph.isNotEmpty()) {
                binding.recyclerGraph.visibility = View.VISIBLE
                binding.recyclerGraph.layoutManager =
                    GridLayoutManager(this@HolidayActivity, 2)
                val adapter = GraphAdapter(model.data.four_graph)
                binding.recyclerGraph.adapter = adapter
            } else {
                binding.recyclerGraph.visibility = View.GONE
            }

            // A valid bg_color paints the coordinator, the app bar and the seckill block. An empty
            // or invalid value leaves their current colours.
            if (!TextUtils.isEmpty(model.data.bg_color)&&StringCheckUtils.isARGB(model.data.bg_color)) {
                binding.cdl.setBackgroundColor(Color.parseColor(model.data.bg_color))
                binding.appBar.setBackgroundColor(Color.parseColor(model.data.bg_color))
                binding.llSecKill.setBackgroundColor(Color.parseColor(model.data.bg_color))
            }
            // The allowance image is 20dp narrower than the screen. Its height is that width
            // divided by getScale(allowance_size).
            if (model.data.allowance_coupons_list != null) {
                binding.llAllowance.visibility = View.VISIBLE
                val list = model.data.allowance_coupons_list
                val w = Utils.getScreenWidth(this@HolidayActivity) - Utils.dip2px(
                    this@HolidayActivity,
                    20f
                )
                binding.ivImgAllowance.layoutParams.width = w
                binding.ivImgAllowance.layoutParams.height =
                    (w / Utils.getScale(list.allowance_size)).toInt()
                // Status 1 shows allowance_img2, and any other status shows allowance_img1.
                // allowance_img2 is also the image that getAllowance shows after a successful
                // claim.
                if (list.status == 1) {
                    Glide.with(binding.ivImgAllowance)
                        .load(list.allowance_img2)
                        .into(binding.ivImgAllowance)

                } else {
                    Glide.with(binding.ivImgAllowance)
                        .load(list.allowance_img1)
                        .into(binding.ivImgAllowance)
                }
                // A logged-in user sends the claim with des1 and allowance_img2, which come back
                // to getAllowance to update the image and amount. Anyone else is sent to login.
                binding.ivImgAllowance.clickNoRepeat {
                    if (isLogin) {
                        allowancePresenter.getAllowance(link, token, list.des1, list.allowance_img2)
                    } else {
                        LoginActivity.start(this@HolidayActivity)
                    }
                }
                // Reads as des1, then "¥", then the amount. getAllowance rewrites it in the same
                // format with the claimed amount.
                binding.tvdes1.text = list.des1 + "¥" + list.allowance_num
                binding.tvdes2.text = list.des2
                val manager = LinearLayoutManager(this@HolidayActivity)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                binding.recyclerAllowance.layoutManager = manager
                // This is the only CouponAdapter built with the link. The red-packet list below
                // uses the three-argument form.
                binding.recyclerAllowance.adapter = CouponAdapter(
                    list.coupons_list,
                    list,
                    list.coupons_img_size,
                    link
                )
            } else {
                binding.llAllowance.visibility = View.GONE
            }
            // The prize image is full width, with its height from img_size_1, and is
            // centre-cropped. A click opens img_link in ArticleActivity only for a logged-in user
            // and only when the link is non-empty. A guest is sent to login.
            if (model.data.prize_list != null) {
                binding.ivImgPrize.visibility = View.VISIBLE
                binding.ivImgPrize.layoutParams.width = Utils.getScreenWidth(
                    this@HolidayActivity
                )
                binding.ivImgPrize.layoutParams.height = (Utils.getScreenWidth(
                    this@HolidayActivity
                ) / Utils.getScale(model.data.prize_list.img_size_1)).toInt()
                Glide.with(binding.ivImgPrize)
                    .load(model.data.prize_list.img_url_1).centerCrop()
                    .into(binding.ivImgPrize)
                if (!TextUtils.isEmpty(model.data.prize_list.bg_color)&&StringCheckUtils.isARGB(model.data.prize_list.bg_color)) {
                    binding.ivImgPrize.setBackgroundColor(
                        Color.parseColor(
                            model.data.prize_list.bg_color
                        )
                    )
                }
                binding.ivImgPrize.setOnClickListener {
                    if (isLogin) {
                        if (!TextUtils.isEmpty(model.data.prize_list.img_link)) {
                            val intent =
                                Intent(
                                    this@HolidayActivity,
                                    ArticleActivity::class.java
                                )
                            intent.putExtra("url", model.data.prize_list.img_link)
                            startActivity(intent)
                        }
                    } else {
                        LoginActivity.start(this@HolidayActivity)
                    }
                }
            } else {
                binding.ivImgPrize.visibility = View.GONE
            }
            // Same layout and click rules as the prize image, using img_list's img_url_1, bg_color
            // and img_link_1.
            if (model.data.img_list != null) {
                binding.ivImg.visibility = View.VISIBLE
                binding.ivImg.layoutParams.width = Utils.getScreenWidth(
                    this@HolidayActivity
                )
                binding.ivImg.layoutParams.height = (Utils.getScreenWidth(
                    this@HolidayActivity
                ) / Utils.getScale(model.data.img_list.img_size_1)).toInt()
                Glide.with(binding.ivImg)
                    .load(model.data.img_list.img_url_1).centerCrop().into(binding.ivImg)
                if (!TextUtils.isEmpty(model.data.img_list.bg_color)&&StringCheckUtils.isARGB(model.data.img_list.bg_color)) {
                    binding.ivImg.setBackgroundColor(
                        Color.parseColor(
                            model.data.img_list.bg_color
                        )
                    )
                }
                binding.ivImg.setOnClickListener {
                    if (isLogin) {
                        if (!TextUtils.isEmpty(model.data.img_list.img_link_1)) {
                            val intent =
                                Intent(
                                    this@HolidayActivity,
                                    ArticleActivity::class.java
                                )
                            intent.putExtra("url", model.data.img_list.img_link_1)
                            startActivity(intent)
                        }
                    } else {
                        LoginActivity.start(this@HolidayActivity)
                    }
                }
            } else {
                binding.ivImg.visibility = View.GONE
            }

            // Same layout as the prize image, but the click has no login check. It asks the
            // presenter for share data, and shareData shows the popup.
            if (model.data.share_list != null) {
                binding.ivImg2.visibility = View.VISIBLE
                binding.ivImg2.layoutParams.width = Utils.getScreenWidth(
                    this@HolidayActivity
                )
                binding.ivImg2.layoutParams.height = (Utils.getScreenWidth(
                    this@HolidayActivity
                ) / Utils.getScale(model.data.share_list.img_size_1)).toInt()
                Glide.with(binding.ivImg2)
                    .load(model.data.share_list.img_url_1).centerCrop().into(binding.ivImg2)
                if (!TextUtils.isEmpty(model.data.share_list.bg_color)&&StringCheckUtils.isARGB(model.data.share_list.bg_color)) {
                    binding.ivImg2.setBackgroundColor(
                        Color.parseColor(
                            model.data.share_list.bg_color
                        )
                    )
                }
                binding.ivImg2.setOnClickListener {
                    presenter.getShareData(token, link)
                }
            } else {
                binding.ivImg2.visibility = View.GONE
            }
            // The entrance banner is sized from its first entry, like the top banner. The circle
            // indicator, 5dp above the bottom, is added only when there are at least two entries.
            if (model.data.entrance_list_v2.isNotEmpty()) {
                binding.imgBanner.visibility = View.VISIBLE
                binding.imgBanner.layoutParams.width = Utils.getScreenWidth(
                    this@HolidayActivity
                )
                binding.imgBanner.layoutParams.height = (Utils.getScreenWidth(
                    this@HolidayActivity
                ) / Utils.getScale(model.data.entrance_list_v2[0].size)).toInt()
                binding.imgBanner.setAdapter(ImgBannerAdapter(model.data.entrance_list_v2))
                if (model.data.entrance_list_v2.size > 1) {
                    val margins = IndicatorConfig.Margins()
                    margins.bottomMargin = Utils.dip2px(this@HolidayActivity, 5f)
                    val mCircleIndicator = MCircleIndicator(this)
                    mCircleIndicator.setmNormalColor(
                        ContextCompat.getColor(
                            this@HolidayActivity,
                            R.color.gap_color
                        )
                    )
                    mCircleIndicator.setmSelectedColor(Color.WHITE)
                    binding.imgBanner.setIndicator(mCircleIndicator).setIndicatorMargins(margins)
                }
                // Only items of type Banner with a non-empty img_link open ArticleActivity. Other
                // clicks do nothing.
                binding.imgBanner.setOnBannerListener { data, position ->
                    if (data is Banner) {
                        if (!TextUtils.isEmpty(data.img_link)) {
                            val intent =
                                Intent(
                                    this@HolidayActivity,
                                    ArticleActivity::class.java
                                )
                            intent.putExtra("url", data.img_link)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                binding.imgBanner.visibility = View.GONE
            }
            binding.tvName.text = model.data.activity_name
            // color_type 1 picks the white back icon. Any other value picks R.mipmap.back.
            if (model.data.color_type == 1) {
                binding.ivBack.setImageResource(R.mipmap.back_white)
            } else {
                binding.ivBack.setImageResource(R.mipmap.back)
            }
            // The rule label appears only when rule_link is non-empty. Its click listener is still
            // set below in both cases.
            if (!TextUtils.isEmpty(model.data.rule_link)) {
                binding.tvRule.visibility = View.VISIBLE
            } else {
                binding.tvRule.visibility = View.GONE
            }
            // Applies only when navigation_color is a valid colour. If the first goods type has
            // img_url1 (image tabs), the bar turns transparent and 80dp tall. Otherwise it takes
            // navigation_color and is 44dp tall. With an invalid colour the bar keeps its layout
            // height and background.
            if (!TextUtils.isEmpty(model.data.navigation_color)&&StringCheckUtils.isARGB(model.data.navigation_color)) {
                if (model.data.goods_type != null&&model.data.goods_type.isNotEmpty()&&!TextUtils.isEmpty(model.data.goods_type[0].img_url1)) {
                    binding.xTab.setBackgroundColor(Color.TRANSPARENT)
                    binding.xTab.layoutParams.height =Utils.dip2px(this@HolidayActivity,80f)
                } else {
                    binding.xTab.setBackgroundColor(Color.parseColor(model.data.navigation_color))
                    binding.xTab.layoutParams.height =Utils.dip2px(this@HolidayActivity,44f)
                }
            }
            // isFastDoubleClick drops quick repeat taps, so one tap opens one rule page.
            binding.tvRule.setOnClickListener {
                if (!Utils.isFastDoubleClick()) {
                    val intent =
                        Intent(this@HolidayActivity, ArticleActivity::class.java)
                    intent.putExtra("url", model.data.rule_link)
                    startActivity(intent)
                }
            }
            // The red-packet block needs both the coupons_list object and its inner list. Either
            // one being null hides rlBonus.
            if (model.data.coupons_list != null && model.data.coupons_list.coupons_list != null) {
                if (!TextUtils.isEmpty(model.data.coupons_list.des_img)) {
                    binding.ivLink.visibility = View.VISIBLE
                    Glide.with(binding.ivLink)
                        .load(model.data.coupons_list.des_img).centerCrop()
                        .into(binding.ivLink)
                } else {
                    binding.ivLink.visibility = View.GONE
                }
                // Opens des_link titled des_name in an H5Dialog that slides up from the bottom.
                // Quick repeat taps are dropped.
                binding.ivLink.setOnClickListener {
                    if (!Utils.isFastDoubleClick()) {
                        XPopup.Builder(this)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(
                                H5Dialog(
                                    this,
                                    model.data.coupons_list.des_link,
                                    model.data.coupons_list.des_name
                                )
                            )
                            .show()
                    }
                }
                // An empty inner list hides the block. The title row is hidden only when both des1
                // and des2 are empty.
                if (model.data.coupons_list.coupons_list.isNotEmpty()) {
                    binding.rlBonus.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(model.data.coupons_list.des1) && TextUtils.isEmpty(
                            model.data.coupons_list.des2
                        )
                    ) {
                        binding.llTitle.visibility = View.GONE
                    } else {
                        binding.llTitle.visibility = View.VISIBLE
                    }
                    binding.tvTetle.text = model.data.coupons_list.des1
                    binding.tvTetle2.text = model.data.coupons_list.des2
                    if (!TextUtils.isEmpty(model.data.coupons_list.bg_color)&&StringCheckUtils.isARGB(model.data.coupons_list.bg_color)) {
                        binding.rlBonus.setBackgroundColor(Color.parseColor(model.data.coupons_list.bg_color))
                    }
                    if (!TextUtils.isEmpty(model.data.coupons_list.coupons_color)&&StringCheckUtils.isARGB(model.data.coupons_list.coupons_color)) {
                        binding.tvTetle.setTextColor(
                            Color.parseColor(
                                model.data.coupons_list.coupons_color
                            )
                        )
                        binding.tvTetle2.setTextColor(
                            Color.parseColor(
                                model.data.coupons_list.coupons_color
                            )
                        )
                    }

                    // 红包
                    if (model.data.coupons_list!!.coupons_list.isNotEmpty()) {
                        // Fills the horizontal recycler set up in initView with the red packets
                        // and their parent data.
                        binding.recycler.adapter = CouponAdapter(
                            model.data.coupons_list!!.coupons_list,
                            model.data.coupons_list!!,
                            model.data.coupons_list.coupons_img_size
                        )
                    }
                } else {
                    binding.rlBonus.visibility = View.GONE
                }
            } else {
                binding.rlBonus.visibility = View.GONE
            }

            // A missing seckill object hides the whole block. A blank page_img or title leaves
            // that view unchanged.
            if(model.data.seckill!=null){
                binding.llSecKill.visibility = View.VISIBLE
                if(model.data.seckill.page_img.isNotBlank()){
                    binding.ivSecKillTitle.layoutParams.width = Utils.getScreenWidth(this@HolidayActivity)
                    binding.ivSecKillTitle.layoutParams.height =(Utils.getScreenWidth(this@HolidayActivity)/Utils.getScale(model.data.seckill.img_size)).toInt()
                    Glide.with(binding.ivSecKillTitle).load(model.data.seckill.page_img).into(binding.ivSecKillTitle)
                }
                if(model.data.seckill.title.isNotBlank()){
                    binding.tvSecKillTitle.text = model.data.seckill.title
                }
                // Exactly two goods fragments are built, from mid[0] and mid[1], when mid has at
                // least two entries. The loop then asks for a tab at every index of mid, and the
                // ?. skips indices with no tab. With one entry or none, the pager is not set up.
                if(model.data.seckill.mid.size>1){
                    val fragmentList = ArrayList<Fragment>()
                    fragmentList.add(SeckillGoodsFragment(link,model.data.seckill.mid[0].type))
                    fragmentList.add(SeckillGoodsFragment(link,model.data.seckill.mid[1].type))
                    binding.secKillPage.adapter = SeckillGoodsPageAdapter(supportFragmentManager,fragmentList)
                    binding.secKillTab.setupWithViewPager(binding.secKillPage)
                    for ((index,value)in model.data.seckill.mid.withIndex()){
                        binding.secKillTab.getTabAt(index)?.customView =getSeckillTabView(index,value)
                    }
                }
            }else{
                binding.llSecKill.visibility = View.GONE
            }
            // The list is assigned and notifyDataSetChanged is called before the tabs are read, so
            // the tab bar is rebuilt to match. The !! assumes getTabAt returns a tab for every
            // goods type after that refresh.
            if (model.data.goods_type != null) {
                pageAdapter.list = model.data.goods_type
                pageAdapter.notifyDataSetChanged()
                for (i in model.data.goods_type.indices) {
                    val tab = binding.xTab.getTabAt(i)
                    tab!!.customView = getTabView(i, model.data.goods_type[i])
                }
            }
            // 邀新
            if (model.data.invite_list != null) {
                // ivGift shows invite_gift until the image from img_size_2 loads. des is shown
                // only when non-empty.
                binding.clInvite.visibility = View.VISIBLE
                Glide.with(binding.ivGift)
                    .load(model.data.invite_list.img_size_2)
                    .placeholder(R.mipmap.invite_gift)
                    .into(binding.ivGift)
                Glide.with(binding.ivBtn)
                    .load(model.data.invite_list.button)
                    .into(binding.ivBtn)
                binding.tvInviteHint.text = model.data.invite_list.title
                if (!TextUtils.isEmpty(model.data.invite_list.des)) {
                    binding.tvInviteNum.visibility = View.VISIBLE
                    binding.tvInviteNum.text = model.data.invite_list.des
                } else {
                    binding.tvInviteNum.visibility = View.GONE
                }
                // The avatar row is cleared first so reloads do not stack avatars. Each view is
                // added before its layoutParams are read, because RelativeLayout supplies the
                // RelativeLayout.LayoutParams on addView that the cast needs. Avatars are 22dp and
                // start i * 15dp from the left, so each overlaps the one before by 7dp; the third
                // avatar starts at 30dp.
                if (!model.data.invite_list.user_list.isEmpty()) {
                    binding.rlUser.removeAllViews()
                    for (i in model.data.invite_list.user_list.indices) {
                        val image = ImageView(this@HolidayActivity)
                        image.setBackgroundResource(R.drawable.border_60_white)
                        image.setPadding(2, 2, 2, 2)
                        binding.rlUser.addView(image)
                        Glide.with(image).load(model.data.invite_list.user_list[i])
                            .circleCrop().into(image)
                        val layoutParams =
                            image.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.width = Utils.dip2px(this@HolidayActivity, 22f)
                        layoutParams.height = Utils.dip2px(this@HolidayActivity, 22f)
                        layoutParams.leftMargin = Utils.dip2px(this@HolidayActivity, (i * 15f))
                    }
                }

                // A logged-in user opens InviteActivity with the link. A guest is sent to login.
                binding.clInvite.clickNoRepeat {
                    if (isLogin) {
                        InviteActivity.start(this@HolidayActivity, link)
                    } else {
                        LoginActivity.start(this@HolidayActivity)
                    }
                }
            } else {
                binding.clInvite.visibility = View.GONE
            }
            // The book-list caption is shown whenever activity_booklist exists. The covers row and
            // the bottom bar each depend on their own data.
            if (model.data.activity_booklist != null) {
                val bookListBean = model.data.activity_booklist
                binding.tvBookList.visibility = View.VISIBLE
                binding.tvBookList.text=bookListBean.des1
                if (bookListBean.book_list.isNotEmpty()) {
                    // Each cover is added to llBook before its params are touched, so the
                    // LinearLayout.LayoutParams cast works. Covers are 29dp square with a 5dp
                    // right margin and rounded by RoundTransformation5. This row opens
                    // Invite2Activity without a login check.
                    binding.rlBookList.visibility = View.VISIBLE
                    binding.llBook.removeAllViews()
                    for (s in bookListBean.book_list) {
                        val image = ImageView(this@HolidayActivity)
                        binding.llBook.addView(image)
                        image.layoutParams.width = Utils.dip2px(
                            this@HolidayActivity,
                            29f
                        )
                        image.layoutParams.height = Utils.dip2px(
                            this@HolidayActivity,
                            29f
                        )
                        val params = image.layoutParams as LinearLayout.LayoutParams
                        params.rightMargin = Utils.dip2px(
                            this@HolidayActivity,
                            5f
                        )
                        Glide.with(image).load(s).apply(
                            RequestOptions().transform(
                                RoundTransformation5()
                            )
                        ).into(image)
                    }
                    binding.rlBookList.clickNoRepeat {
                        Invite2Activity.start(this, link)
                    }
                } else {
                    binding.rlBookList.visibility = View.GONE
                }
                //底部数据
                if (!TextUtils.isEmpty(bookListBean.string1)) {
                    // These fields keep the bottom-bar pieces so the BookListNum observer can
                    // later rebuild the text with a new count.
                    str1 = bookListBean.string1
                    str2 = bookListBean.string2
                    str3 = bookListBean.string3
                    binding.RlBottom.visibility = View.VISIBLE
                    // string2 is coloured red. For example, if string1 has 5 characters and
                    // string2 is 12, the span covers indices 5 to 7.
                    binding.tvAddCart.text =
                        bookListBean.string1 + bookListBean.string2 + bookListBean.string3
                    val ssp = SpannableStringBuilder(binding.tvAddCart.text.toString())
                    val colorSpan = ForegroundColorSpan(Color.RED)
                    ssp.setSpan(
                        colorSpan,
                        bookListBean.string1.length,
                        bookListBean.string1.length + bookListBean.string2.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvAddCart.text = ssp
                    binding.tvBtn.text = bookListBean.button
                    // Shows the book-list popup above viewLine with a 500ms animation.
                    // isClickThrough(true) lets touches outside it reach the page.
                    binding.tvOpen.clickNoRepeat {
                        val popup = BookListPopup(
                            this@HolidayActivity,
                            link,
                            bookListBean.string1,
                            bookListBean.string2,
                            bookListBean.string3
                        )
                        XPopup.Builder(this@HolidayActivity)
                            .atView(binding.viewLine)
                            .popupPosition(PopupPosition.Top)
                            .animationDuration(500)
                            .isClickThrough(true)
                            .asCustom(popup)
                            .show()
                    }
                    // A logged-in user moves on to Invite2Activity only when count equals str2,
                    // the latest count from string2 or from BookListNum. Otherwise a toast is
                    // shown. A guest is sent to login.
                    binding.tvBtn.clickNoRepeat {
                        if (isLogin) {
                            if (bookListBean.count == str2) {
                                Invite2Activity.start(
                                    this@HolidayActivity,
                                    link
                                )
                            } else {
                                ToastUtils2.show(
                                    this@HolidayActivity,
                                    "加购数量不满足条件"
                                )
                            }
                        } else {
                            LoginActivity.start(this@HolidayActivity)
                        }

                    }
                } else {
                    binding.RlBottom.visibility=View.GONE
                }
            } else {
                binding.tvBookList.visibility = View.GONE
            }
        } else {
            // Any code other than 1 shows the server message and closes the screen.
            ToastUtils2.show(this@HolidayActivity, model.msg)
            finish()
        }
    }

    override fun getGoodsData(model: HolidayGoodsModel) {

    }

    override fun getSeckillGoods(model: SeckillListModel) {

    }


    /**
     * Only code 1 shows SharePopup, sliding in from the bottom. Other codes produce no feedback.
     */
    override fun shareData(model: ShareKtModel) {
        if (model.code == 1) {
            XPopup.Builder(this@HolidayActivity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(
                    SharePopup(
                        this@HolidayActivity,
                        model
                    )
                )
                .show()
        }
    }

    override fun getTicket(model: CodeModel) {

    }

    /**
     * Parts of the bottom-bar text: prefix, count and suffix. The count is the only part that
     * BookListNum updates.
     */
    private lateinit var str1: String
    private var str2: Int = 0
    private lateinit var str3: String

    /**
     * Text colour for a selected text-only goods tab. getTabView replaces it with tab 0's
     * check_color when that colour is valid, and the goods tab listener reads it.
     */
    var checkColor="#55AA69"

    /**
     * Builds a goods-type tab with position 0 in its selected look, since the pager starts on the
     * first page. Tabs with img_url1 use images: position 0 shows img_url2 and the rest show
     * img_url1. Tabs without it use text: position 0 is coloured check_color, or the same default
     * that checkColor starts with, on sharp_50_f5, and the others are white with no background.
     */
    private fun getTabView(position: Int, typeBean: GoodsType): View {
        val v = LayoutInflater.from(this@HolidayActivity)
            .inflate(R.layout.seckill_type_item, null)
        val tvType = v.findViewById<TextView>(R.id.tvType)
        val ivImg = v.findViewById<ImageView>(R.id.ivImg)
        if (!TextUtils.isEmpty(typeBean.img_url1)) {
            ivImg.visibility = View.VISIBLE
            tvType.visibility = View.GONE
            if (position==0) {
                Glide.with(ivImg)
                    .load(typeBean.img_url2)
                    .into(ivImg)
            } else {
                Glide.with(ivImg)
                    .load(typeBean.img_url1)
                    .into(ivImg)
            }

        } else {
            ivImg.visibility = View.GONE
            tvType.visibility = View.VISIBLE

            tvType.text = typeBean.name
            if (position==0){
                if (!TextUtils.isEmpty(typeBean.check_color)&&StringCheckUtils.isARGB(typeBean.check_color)){
                    // The isEmpty check has already ruled out null, so !! does not throw here.
                    checkColor=typeBean.check_color!!
                    tvType.setTextColor(Color.parseColor(typeBean.check_color))
                }else{
                    tvType.setTextColor(Color.parseColor("#55AA69"))
                }
                tvType.setBackgroundResource(R.drawable.sharp_50_f5)
            }else {
                tvType.setTextColor(Color.parseColor("#FFFFFF"))
                tvType.background = null
            }

        }

        return v
    }



    /**
     * On code 1 the allowance image changes to the image passed in, which is allowance_img2 from
     * the click. The label becomes des1, then "¥", then model.data. Other codes change nothing.
     */
    override fun getAllowance(model: AllowanceModel, des1: String, img: String) {
        if (model.code == 1) {
            Glide.with(binding.ivImgAllowance)
                .load(img).into(binding.ivImgAllowance)
            binding.tvdes1.text = des1 + "¥" + model.data
        }
    }

    /**
     * Builds one seckill tab showing date2. If surplus_time is positive, tvTip1 shows a live
     * countdown. Otherwise it shows the static tip. Position 0 starts in the selected colours.
     */
    private fun getSeckillTabView(position:Int,midBean: Mid): View {
        val v = LayoutInflater.from(this@HolidayActivity)
            .inflate(R.layout.seckill_bar_item, null)
        val tvTime1 = v.findViewById<TextView>(R.id.tv_time1)
        val tvTip1 = v.findViewById<TextView>(R.id.tv_tip1)
        val llBg = v.findViewById<View>(R.id.ll_bg)
        tvTime1.text=midBean.date2
        if(midBean.surplus_time >0){
            timer?.cancel()
            timer = null
            // surplus_time is the countdown length in milliseconds, with one tick per second.
            timer = object : CountDownTimer(midBean.surplus_time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining seconds into zero-padded hours, minutes and seconds.
                    // For example, 3,725,000 ms is 3725 s, which gives 1 h, 125 s left, then 2 min
                    // and 5 s, shown as "01:02:05" followed by the suffix. Hours of 100 or more
                    // are printed unpadded.
                    val umm = (millisUntilFinished / 1000).toInt()
                    val hour = umm / 3600
                    var time = umm % 3600
                    val minute = time / 60
                    time %= 60
                    val second = time
                    tvTip1.text = ((if (hour >= 10) hour else "0$hour").toString() + ":"
                            + (if (minute >= 10) minute else "0$minute").toString() + ":"
                            + (if (second >= 10) second else "0$second").toString() + " 结束")
                }

                // In one transaction, removes the fragment that pageAdapter.getItem returns for
                // each goods page, from the last page down to the first. Then it requests the top
                // data again so the sections are rebuilt for the new state.
                override fun onFinish() {
                    val transaction = supportFragmentManager.beginTransaction()
                    var ii = pageAdapter.count
                    while (ii > 0) {
                        val fragment = pageAdapter.getItem(ii - 1)
                        transaction.remove(fragment)
                        ii--
                    }
                    transaction.commit()
                    presenter.getTop(token,link)
                }
            }.start()
        }else{
            tvTip1.text=midBean.tip
        }
        if(position==0){
            tvTime1.setTextColor(ContextCompat.getColor(this@HolidayActivity,R.color.text_color))
            tvTip1.setTextColor(ContextCompat.getColor(this@HolidayActivity,R.color.text_color))
            llBg.setBackgroundResource(R.drawable.sharp_10_eea56e_top)
        }else{
            tvTime1.setTextColor(ContextCompat.getColor(this@HolidayActivity,R.color.text_color_99))
            tvTip1.setTextColor(ContextCompat.getColor(this@HolidayActivity,R.color.text_color_99))
            llBg.setBackgroundResource(R.drawable.sharp_10_ffdebf_top)
        }
        return v
    }
    /**
     * Cancels the countdown so its ticks and onFinish do not touch views or start a request after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }


    /**
     * Both loading callbacks are empty. Loading is shown through loadingDialog directly in
     * initView and getTopData.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }
}
