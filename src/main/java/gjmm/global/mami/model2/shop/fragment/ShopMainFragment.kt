/*
 * Shows the shop home page: it turns a ShopHomeModel into a flat list of typed rows, lays them out
 * in a two-column grid and pages through more goods with pull-to-refresh and load-more. The first
 * page is cached with Hawk, so a cold start can draw old content at once while a fresh request
 * runs. The presenter answers through getHomeData and getCartNumSuccess. Those handlers rebuild or
 * extend listAll, the list shared with the adapter and the span lookup. LiveDataBus events for
 * login, logout, cart changes and refresh requests re-issue the same requests, and a bus event
 * opens the customer-service chat.
 */
package gjmm.global.mami.model2.shop.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.hawk.Hawk
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.comodule.ui.FlyBeefRefresh
import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.invite.InputInviteCodePopup
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.model.AddCartModel
import gjmm.global.mami.model2.home.activity.SearchActivity
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.qiyu.QiyuUserModel
import gjmm.global.mami.model2.me.qiyu.YSFOptionsCache
import gjmm.global.mami.model2.shop.adapter.ShopMainAdapter
import gjmm.global.mami.model2.shop.model.ShopHomeItemTypeModel
import gjmm.global.mami.model2.shop.model.ShopHomeModel
import gjmm.global.mami.model2.shop.popup.MenuPopup
import gjmm.global.mami.model2.shop.presenter.ShopHomePresenter
import gjmm.global.mami.model2.shop.view.ShopHomeView
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity
import gjmm.global.mami.receiver.QiyuChatCallBack
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ShopMainFragmentBinding

/**
 * describe：商城首页
 */
class ShopMainFragment(var hideTop: Boolean = false) :
    BaseFragment(), ShopHomeView, View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs, so every method that touches views depends on
     * onCreateView having run first.
     */
    private lateinit var binding: ShopMainFragmentBinding
    /**
     * Total page count reported by the server; it stays 0 until the first successful answer, so a
     * load-more before then goes straight to "no more data".
     */
    private var pageCount = 0

    private val loadingDialog by lazy {
        LoadingDialog(mContext)
    }
    private val presenter by lazy {
        ShopHomePresenter(mContext, this)
    }
    /**
     * Its otherTypeCount is reset and recounted by setData to hold the number of header rows that
     * come before the goods rows.
     */
    private val apapter by lazy {
        ShopMainAdapter()
    }
    /**
     * Single row list shared by setData, the load-more branch of getHomeData, the grid span lookup
     * and the adapter, which is handed this same instance.
     */
    private val listAll by lazy {
        ArrayList<ShopHomeItemTypeModel>()
    }
    /**
     * Page of the most recent request: load-more raises it before asking, refresh and bus events
     * set it back to 1, and a failed later page lowers it again.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShopMainFragmentBinding.inflate(layoutInflater)
        initView()
        // Saved state, when present, overrides the constructor value, and hideTopView then applies
        // the result to the top bar.
        hideTop = savedInstanceState?.getBoolean("hideTop", hideTop) ?: hideTop
        hideTopView()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("hideTop", hideTop)
    }

    fun hideTopView() {
        // hideTop comes from the constructor, or from saved state after a restore, and decides whether the top bar shows.
        if(hideTop){
            binding.viewTop.visibility = View.GONE
        }else{
            binding.viewTop.visibility = View.VISIBLE
        }

    }
    fun initView() {
        setTopHeight(binding.viewTop)

        // Registers the unread-count listener with Unicorn; onDestroy removes it by passing false.
        addUnreadCountChangeListener(true)

        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.ivInvite.setOnClickListener(this)
        binding.srl.setRefreshFooter(
            CircleLoadFoot(
                mContext
            )
        )
        binding.srl.setRefreshHeader(FlyBeefRefresh(mContext))
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3, going from page 2 to 3 sends a request, but going
                // from 3 to 4 fails the check and only marks the footer as having no more data.
                page += 1
                if (page <= pageCount) {
                    presenter.getHomeData(
                        token,
                        page
                    )
                } else {
                    //全部加载完成
                    binding.srl.setNoMoreData(true)
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over at page 1 and clears the no-more-data flag that load-more
                // may have set.
                page = 1
                binding.srl.resetNoMoreData()
                presenter.getHomeData(
                    token,
                    page
                )
            }
        })

        val manager = GridLayoutManager(mContext, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Goods rows (type 8) take one of the two spans, so they sit two per row; every other
            // row type spans the full width. With a banner, a title and five goods, the goods fill
            // three grid rows, the last one half full.
            override fun getSpanSize(position: Int): Int {
                return if (listAll[position].itemType == 8) {
                    1
                } else {
                    2
                }
            }
        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = apapter

        // A model cached from an earlier page-1 answer is drawn at once; without one, the refresh
        // layout stays hidden behind the loading dialog until getHomeData answers.
        val hawkReadHistory = Hawk.get<ShopHomeModel>("ShopHomeModel")
        if (hawkReadHistory != null && hawkReadHistory.data != null) {
            binding.srl.visibility = View.VISIBLE
            setData(hawkReadHistory)
            apapter.list = listAll
            apapter.notifyDataSetChanged()
        } else {
            loadingDialog.show()
            binding.srl.visibility = View.GONE
        }
        // Page 1 is requested even when the cache was shown, so the cached rows are replaced once
        // the answer arrives.
        presenter.getHomeData(token, page)
        presenter.getCartNum(token)
    }

    /**
     * Rebuilds listAll from scratch. Header rows are added in a fixed order of types 1, 2, 3, 4
     * and 6, each only when its data is non-empty, then a title row of type 7, then one type-8 row
     * per recommended item. Example: with only top_img and miao_list present, otherTypeCount ends
     * at 3 (types 1, 6 and 7), and the goods start at index 3.
     */
    fun setData(model: ShopHomeModel) {
        binding.tvSearch.text = model.data.input_value

        // Clearing first keeps repeated calls, such as each refresh, from stacking duplicate rows.
        listAll.clear()
        apapter.otherTypeCount = 0

        if (model.data.top_img != null && model.data.top_img.size > 0) {
            //轮播图
            val topImgModel = ShopHomeItemTypeModel(
                top_img = model.data.top_img,
                itemType = 1
            )
            listAll.add(topImgModel)
            apapter.otherTypeCount++
        }
        if (model.data.shop_type != null && model.data.shop_type.size > 0) {
            //小图标
            val shopType = ShopHomeItemTypeModel(
                shop_type = model.data.shop_type,
                itemType = 2
            )
            listAll.add(shopType)
            apapter.otherTypeCount++
        }

        if (model.data.activity_img != null && model.data.activity_img.size > 0) {
            //营销活动图
            val shopType2 = ShopHomeItemTypeModel(
                activity_img = model.data.activity_img,
                itemType = 3
            )
            listAll.add(shopType2)
            apapter.otherTypeCount++
        }

        if (model.data.recommend_book_list != null && model.data.recommend_book_list.size > 0) {
            //推荐资料包
            val shopType3 = ShopHomeItemTypeModel(
                recommend_book_list = model.data.recommend_book_list,
                itemType = 4
            )
            listAll.add(shopType3)
            apapter.otherTypeCount++
        }

        if (model.data.miao_list != null && model.data.miao_list.size > 0) {
            //秒杀数据
            val miao = ShopHomeItemTypeModel(
                miao_list = model.data.miao_list,
                seckill_endtime = model.data.seckill_endtime,
                itemType = 6
            )
            listAll.add(miao)
            apapter.otherTypeCount++
        }

        //标题
        val shopType7 = ShopHomeItemTypeModel(
            itemType = 7
        )
        // The title row is added even when no header data and no goods came back, so the list
        // always has at least this row.
        listAll.add(shopType7)
        apapter.otherTypeCount++

        //展示选购
        for (recomend in model.data.recommend_list) {
            val shopType8 = ShopHomeItemTypeModel(
                goods = recomend,
                itemType = 8
            )
            listAll.add(shopType8)
        }
    }

    /**
     * Drops the menu popup down from beneath the top bar, with a light status bar and a 500 ms
     * animation.
     */
    private fun showMenuPop() {
        val menuPopup = MenuPopup(mContext)
        XPopup.Builder(mContext).atView(binding.viewTop)
            .isLightStatusBar(true)
            .popupPosition(PopupPosition.Bottom)
            .animationDuration(500)
            .asCustom(menuPopup)
            .show()
    }

    /**
     * User info is pushed to Unicorn only once, guarded by the "isSetKfUser" preference flag;
     * later calls skip straight to refreshing the options and opening the chat screen.
     */
    private fun openChat() {
        val isOpenChat = PreferenceUtils.getBoolean(mContext, "isSetKfUser", false)
        if (!isOpenChat) {
            val kfId = PreferenceUtils.getString(mContext, "kf_user_id")
            val kfName = PreferenceUtils.getString(mContext, "kf_user_name")

            val ysfUserInfo = YSFUserInfo()
            ysfUserInfo.userId = kfId
            val list: MutableList<QiyuUserModel> = java.util.ArrayList()
            list.add(QiyuUserModel("real_name", kfName))//Key我的姓名比较唯一
            ysfUserInfo.data =
                Gson().toJson(list) //用户信息,可包含姓名、电话、邮箱、性别、头像、备注、地址、生日
            Unicorn.setUserInfo(ysfUserInfo)
            PreferenceUtils.putBoolean(mContext, "isSetKfUser", true)
        }
        val source = ConsultSource(
            "我的页面",
            "我的页面",
            "我的页面"
        )
        Unicorn.updateOptions(options())
        Unicorn.openServiceActivity(
            mContext, "在线客服",//聊天窗口的标题
            source
        )
    }

    /**
     * Created lazily on first use, which is the initView call during onCreateView, when
     * requireActivity can return the host activity.
     */
    private val listener: UnreadCountChangeListener by lazy {
        QiyuChatCallBack(requireActivity())
    }

    private fun addUnreadCountChangeListener(add: Boolean) {
        Unicorn.addUnreadCountChangeListener(listener, add)
    }

    private fun options(): YSFOptions {
        val options = YSFOptionsCache.ysfOptions ?: YSFOptions()
        val headUrl = Hawk.get<String>("headurl")
        if (!TextUtils.isEmpty(headUrl)) {
            if (headUrl.contains("http")) {
                options.uiCustomization.rightAvatar = headUrl
            } else {
                options.uiCustomization.rightAvatar = "https://shop.example" + headUrl
            }
        }
        return options
    }

    /**
     * 获取首页信息成功
     */
    override fun getHomeData(model: ShopHomeModel, requestedPage: Int) {
        binding.srl.finishLoadMore()
        binding.srl.finishRefresh()
        loadingDialog.dismiss()
        binding.srl.visibility = View.VISIBLE
        // Rolls page back when a later page fails, so the next load-more asks for the same page
        // again. Example: load-more moves page to 3, the answer has code other than 1, page
        // returns to 2, and the next pull requests 3 again.
        if ((model.code != 1 || model.data == null) && page > 1) {
            page -= 1
        }
        if (model.code == 1) {
            if (model.data != null) {
                pageCount = model.data.page_count
                binding.srl.visibility = View.VISIBLE

                // The invite-code popup is shown at most once: the flag is written right after it
                // first appears, and later answers see it set.
                val notTipsVip = Hawk.get<Boolean>("isShowInvitePopup", false)
                if (model.data.invite_eligibility == 1 && !notTipsVip){
                    XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .animationDuration(300)
                        .asCustom(InputInviteCodePopup(mContext))
                        .show()
                    Hawk.put("isShowInvitePopup", true)
                }

                // The invite icon shows only when the server sends an image for it, and the image
                // is loaded with Glide.
                if (!TextUtils.isEmpty(model.data.invite_img)){
                    binding.ivInvite.visibility = View.VISIBLE
                    Glide.with(binding.ivInvite).load(model.data.invite_img).into(binding.ivInvite)
                }else{
                    binding.ivInvite.visibility = View.GONE
                }

                // The first page rebuilds every row and replaces the cached copy. Later pages only
                // append recommendation rows to the rows already shown. The page is the one this
                // answer was asked for, which a refresh or load-more since may have moved on from.
                if (requestedPage == 1) {
                    Hawk.put("ShopHomeModel", model)
                    setData(model)
                } else {
                    for (recomend in model.data.recommend_list) {
                        val shopType8 = ShopHomeItemTypeModel(
                            goods = recomend,
                            itemType = 8
                        )
                        listAll.add(shopType8)
                    }
                }
                // Reassigning the same list and notifying the whole data set redraws both the
                // rebuilt page-1 rows and the appended goods rows.
                apapter.list = listAll
                apapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the cart count bubble only for a positive count; an answer with code other than 1
     * leaves the bubble as it was.
     */
    override fun getCartNumSuccess(model: AddCartModel) {
        if (model.code == 1) {
            if (model.data > 0) {
                binding.tvBubbleCart.visibility = View.VISIBLE
                binding.tvBubbleCart.text = model.data.toString()
            } else {
                binding.tvBubbleCart.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        // Returns early when Utils reports a fast double click, so one tap cannot open two screens
        // or popups.
        if (Utils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.ivInvite -> {
                XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .animationDuration(300)
                    .asCustom(InputInviteCodePopup(mContext))
                    .show()
            }
            // The menu and the cart both need a logged-in user; otherwise the login screen opens
            // instead.
            R.id.ivLeft -> {
                if (isLogin()) {
                    showMenuPop()
                } else {
                    LoginActivity.start(mContext)
                }
            }
            R.id.ivRight -> {
                if (isLogin()) {
                    ShopCartActivity.start(mContext)
                } else {
                    LoginActivity.start(mContext)
                }
            }
            R.id.tvSearch -> {
                SearchActivity.start(mContext)
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Unregisters the Unicorn unread listener added in initView and clears the timers the adapter
     * holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        addUnreadCountChangeListener(false)
        apapter.clearTimer()
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so events arrive only while it is
     * active.
     */
    override fun liveDataBus() {
        super.liveDataBus()
        //登录通知
        LiveDataBus.get().with("Login", String::class.java)
            .observe(this, Observer {
                Log.e("TAG", "liveDataBus: ShopMainFragment刷新")
                // Login reloads the token and the cart count, and logout clears the token and
                // hides the bubble. For any value the home data is then requested again from page
                // 1.
                if (it == "LoginSuccess") {
                    token = PreferenceUtils.getString(mContext, "TOKEN")
                    presenter.getCartNum(token)
                } else if (it == "LoginOutSuccess") {
                    // An empty token makes the next home request run as a logged-out user.
                    token = ""
                    binding.tvBubbleCart.visibility = View.GONE
                }
                page = 1
                binding.srl.resetNoMoreData()
                presenter.getHomeData(token, page)
            })
        //加入可选商品成功
        LiveDataBus.get().with("OptionalRefresh", String::class.java)
            .observe(this, Observer {
                presenter.getCartNum(token)
            })

        //刷新商城首页
        LiveDataBus.get().with("RefreshSHopHome", String::class.java)
            .observe(this, Observer {
                // Same reset as a pull-to-refresh, but triggered from elsewhere in the app through
                // the bus.
                page = 1
                binding.srl.resetNoMoreData()
                presenter.getHomeData(token, page)
            })
        LiveDataBus.get().with("createOrder", String::class.java)
            .observe(this, Observer {
                // Only a "success" value re-queries the cart count after an order is created.
                if (it == "success") {
                    presenter.getCartNum(token)
                }
            })
        // Another screen can open the customer-service chat through this bus event; openChat sets
        // up the user info first if needed.
        LiveDataBus.get().with("clickKeFu", String::class.java).observe(this, Observer {
            openChat()
        })
    }
}
