/*
 * Shows a promotion page whose header, banner, goods grid and cart-progress line are filled from
 * an OptionalModel. initView asks OptionalPresnter for data with the login token, and the
 * presenter answers through getData, which redraws the page only when the response code is 1. That
 * model is stored so the tvOpen popup can be built from it, and a popup that is still showing gets
 * each later model too. A "Success" post on the "OptionalRefresh" bus channel repeats the request,
 * while scrolling fades the header in.
 */
package gjmm.global.mami.kotlin.optional

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.holidayactivity.ImgBannerAdapter
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity
import gjmm.global.mami.utils.StringCheckUtils
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.OptionalActivityBinding

/////////////////////////////////自选////////////////////////////////
class OptionalActivity : BaseActivity(),OptionalView {
    private lateinit var binding: OptionalActivityBinding
    /**
     * Created on first use in initView; the activity is passed as both constructor arguments.
     */
    private val presenter by lazy { OptionalPresnter(this, this) }
    private lateinit var adapter: OptionalGoodsAdapter
    private lateinit var optionalModel: OptionalModel
    /**
     * Keeps the last popup created so getData can push newer data into it; stays null until the
     * first tap on tvOpen.
     */
    private var optionalPopup: OptionalPopup? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OptionalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        setImmersionBar()
        setTopHeight(binding.viewTop)
        // 获取数据
        presenter.getData(token);
        binding.ivBack.setOnClickListener { finish() }
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        adapter = OptionalGoodsAdapter()
        binding.recycler.adapter = adapter
        binding.recycler.setPadding(
            Utils.dip2px(this, 2.5f),
            Utils.dip2px(this, 2.5f),
            Utils.dip2px(this, 2.5f),
            Utils.dip2px(this, 2.5f)
        )
        binding.nsl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //这个dp值是你想要渐变的scrollY的距离
            val dp = 1000f
            // Fade progress over the first 1000 px of scroll: at scrollY 250, cc is 0.25, so the
            // header background, title, rule link and blank back icon show at 0.25 alpha and
            // ivBack at 0.75.
            val cc = scrollY / dp;
            // 在监听器里面根据滑动距离去改变透明度
            if (cc<1){
                binding.viewTopBg.alpha = cc
                binding.tvName.alpha = cc
                binding.tvRule.alpha = cc
                binding.ivBackBlank.alpha = cc
                binding.ivBack.alpha = 1-cc
            }
        })

        binding.rlTop.setOnClickListener {

        }
        binding.tvOpen.setOnClickListener {
            // optionalModel is lateinit and only set by a response with code 1, so taps before
            // one arrives are ignored.
            if (!::optionalModel.isInitialized) return@setOnClickListener
            // A new popup is built on every tap from the stored model, shown above viewLine with a
            // 500 ms animation, and click-through lets touches outside it reach the page.
            optionalPopup = OptionalPopup(this, optionalModel)
            XPopup.Builder(this)
                .atView(binding.viewLine)
                .popupPosition(PopupPosition.Top)
                .animationDuration(500)
                .isClickThrough(true)
                .asCustom(optionalPopup)
                .show()
        }

        binding.tvBtn.setOnClickListener {
            // 去凑单
            if (isLogin()){
                ShopCartActivity.start(this)
            }else{
                LoginActivity.start(this)
            }
        }
    }

    override fun liveDataBus() {
        super.liveDataBus()
        val data: MutableLiveData<String> = LiveDataBus.get().with("OptionalRefresh", String::class.java);
        data.observe(this, Observer<String?> {
            // Any other payload on the channel is ignored.
            if (it!!.contentEquals("Success")) {
                presenter.getData(token)
            }
        })
    }


    override fun getData(model: OptionalModel) {
        // Responses with any other code change nothing, so the page keeps its previous content.
        if (model.code == 1) {
            optionalModel = model
            // The colour is parsed only when it is non-empty and passes isARGB.
            if (!TextUtils.isEmpty(model.data.bg_color)  && StringCheckUtils.isARGB(model.data.bg_color)) {
                binding.ctl.setBackgroundColor(Color.parseColor(model.data.bg_color));
            }
            // color_type 1 picks the white back icon and any other value picks the plain one.
            if (model.data.color_type == 1) {
                binding.ivBack.setImageResource(R.mipmap.back_white);
            } else {
                binding.ivBack.setImageResource(R.mipmap.back);
            }
            binding.tvName.setText(model.data.activity_name);
            if (!TextUtils.isEmpty(model.data.rule_link)) {
                binding.tvRule.setVisibility(View.VISIBLE);
            } else {
                binding.tvRule.setVisibility(View.GONE);
            }
            // The listener is set again on each response, so it opens the newest rule_link;
            // isFastDoubleClick drops rapid repeat taps.
            binding.tvRule.setOnClickListener {
                if (!Utils.isFastDoubleClick()) {
                    val intent = Intent(this, ArticleActivity::class.java);
                    intent.putExtra("url", model.data.rule_link);
                    startActivity(intent);
                }
            }
            // With num 3 and poor 2 this reads "已加购3件，再加2件满足折扣条件"; with poor 0 it reads
            // "已加购3件，可以结算享受优惠".
            binding.tvAddCart.text = "已加购"+model.data.num+"件，"+if (model.data.poor==0)  "可以结算享受优惠" else "再加"+model.data.poor+"件满足折扣条件" ;
            val spannableStringBuilder =
                SpannableStringBuilder(binding.tvAddCart.getText().toString())
            val foregroundColorSpan1 = ForegroundColorSpan(Color.RED)
            if (model.data.poor==0){
                // Index 3 is just past "已加购", so the red span covers only the digits of num, for
                // example 3 to 5 when num is 12.
                spannableStringBuilder.setSpan(foregroundColorSpan1, 3, ("已加购"+model.data.num).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                // A second span object is needed because one span instance can be attached at only
                // one range.
                val foregroundColorSpan2 = ForegroundColorSpan(Color.RED)
                spannableStringBuilder.setSpan(foregroundColorSpan1, 3, ("已加购"+model.data.num).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Colours the digits of poor: for num 3 and poor 2, "已加购3件，再加" has length 8, so
                // the span runs from 8 to 9.
                spannableStringBuilder.setSpan(foregroundColorSpan2, ("已加购"+model.data.num +"件，再加").length,("已加购"+model.data.num +"件，再加"+model.data.poor).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            binding.tvAddCart.setText(spannableStringBuilder)

            // The banner fills the screen width; its height is that width divided by
            // Utils.getScale of the first item's size, and it is left unchanged when the list is
            // empty.
            binding.banner.getLayoutParams().width = Utils.getScreenWidth(this)
            if (model.data.banner_list.isNotEmpty()) {
                binding.banner.getLayoutParams().height =
                    (Utils.getScreenWidth(this) / Utils.getScale(model.data.banner_list.get(0).size)).toInt()
            }
            binding.banner.setAdapter(ImgBannerAdapter(model.data.banner_list))
            adapter.list = model.data.goods_list
            adapter.notifyDataSetChanged()

            // The tip is shown as a toast only when it is non-null and non-empty.
            if (model.data.tip != null && model.data.tip!!.length > 0) {
                ToastUtils2.show(this@OptionalActivity, model.data.tip)
            }
            //弹窗实时刷新数据
            optionalPopup?.let {
                if (it.isShow()){
                    it.setData(model)
                }
            }
        }
    }

    /**
     * Loading callbacks from OptionalView do nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }


    companion object{
        @JvmStatic
        fun start(context: Context){
            // No extras are added; the page loads everything through the presenter.
            val intent = Intent(context, OptionalActivity::class.java)
            context.startActivity(intent)
        }
    }

}
