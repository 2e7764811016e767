/*
 * Shows an invite page whose content the server returns for the link passed in, and routes the
 * user's taps on it to several presenters. onCreate sets up the views and shows a loading dialog,
 * onResume asks InvitePresenter for the page, and getDataSuccess fills in the header, invite code,
 * progress icons, task list, book rows and gift pack. Task taps in clickItem and the pay button
 * lead to sharing, bonus, VIP, cart or payment flows, and a granted bonus or VIP makes the page
 * load again. The activity serves as the view for four presenters, so it implements their
 * callbacks and leaves the ones it does not use empty.
 */
package gjmm.global.mami.kotlin.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.holidayactivity.HolidayGoodsModel
import gjmm.global.mami.kotlin.holidayactivity.HolidayModel
import gjmm.global.mami.kotlin.holidayactivity.HolidayPresenter
import gjmm.global.mami.kotlin.holidayactivity.HolidayView
import gjmm.global.mami.kotlin.holidayactivity.ShareKtModel
import gjmm.global.mami.kotlin.holidayactivity.SharePopup
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.model2.book.model.AddCartModel
import gjmm.global.mami.model2.book.model.BonusPopupModel
import gjmm.global.mami.model2.book.model.GoodsModel
import gjmm.global.mami.model2.book.presenter.BonusPresenter
import gjmm.global.mami.model2.book.presenter.BookGoodsPresenter
import gjmm.global.mami.model2.book.view.BonusPopupView
import gjmm.global.mami.model2.book.view.BookDetailsView
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.activity.CheckOut2Activity
import gjmm.global.mami.model2.shopping.activity.PayOkActivity
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity
import gjmm.global.mami.model2.shopping.dialog.PayBookDialog
import gjmm.global.mami.model2.shopping.model.OrderListItem
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityInvite2Binding

import org.apache.http.util.TextUtils

class Invite2Activity : BaseActivity(), InviteView, InviteClickCallBack, BonusPopupView,
    BookDetailsView, HolidayView {
    companion object {
        /**
         * Builds the launch intent with the "link" extra, which initView reads with a non-null
         * assertion.
         */
        fun start(context: Context, link: String) {
            val intent = Intent(context, Invite2Activity::class.java)
            intent.putExtra("link", link)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInvite2Binding
    /**
     * Each presenter is built on first use and gets this activity for both constructor arguments.
     */
    private val presenter by lazy { InvitePresenter(this, this) }
    private val bonusPresenter by lazy { BonusPresenter(this, this) }
    private val bookGoodsPresenter by lazy { BookGoodsPresenter(this, this) }
    private val holidayPresenter by lazy { HolidayPresenter(this, this) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set in initView from the intent, then sent with every page, share and VIP request.
     */
    lateinit var link: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvite2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        click()
    }

    fun initView() {
        // Width and height both use the screen width, so the top background is a square as wide as
        // the screen.
        binding.ivTopBg.layoutParams.width = Utils.getScreenWidth(this)
        binding.ivTopBg.layoutParams.height = Utils.getScreenWidth(this)
        //设置状态栏颜色为透明色
        window.statusBarColor = Color.TRANSPARENT
        //设置状态栏为全透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //电池栏字体颜色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The extra must be present; start supplies it, and a missing one throws here.
        link = intent.getStringExtra("link")!!
        // Progress icons sit five to a row, while tasks stack vertically.
        binding.recyclerIcon.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerTask.layoutManager = LinearLayoutManager(this)
        // Dismissed in getDataSuccess, but only once a response with code 1 arrives.
        loadingDialog.show()

    }

    fun click() {
        // The share data comes back through shareData, which opens the share popup.
        binding.tvBtn.clickNoRepeat { holidayPresenter.getShareData(token,link) }
        binding.tvCopy.clickNoRepeat {
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
            val clipboardManager = getSystemService("clipboard") as ClipboardManager
            //创建 ClipData对象 ,饭用setPrimaryClip将复制的内容放到粘贴板上
            val clipData = ClipData.newPlainText("playerId", binding.tvCode.text.toString())
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils2.show(this, "已复制到剪贴板")
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the page also refreshes after checkout, the
        // cart or a detail page.
        presenter.newInvitePage(token,link)
    }

    override fun getDataSuccess(model: InviteModel) {
        // Any other code leaves the views untouched and the loading dialog still showing.
        if (model.code == 1) {
            loadingDialog.dismiss()
            binding.nsl.visibility=View.VISIBLE
            //顶部背景
            Glide.with(binding.ivTopBg).load(model.data.top_img).placeholder(R.mipmap.invite_top_bg).centerCrop().into(binding.ivTopBg)
            //邀请标题
            binding.tvTitle.text = model.data.title
            binding.tvCode.text = model.data.invite_code
            //任务进度
            binding.recyclerIcon.adapter = InviteIconAdapter(model.data.schedule_list)
            //任务列表
            binding.recyclerTask.adapter=InviteTaskAdapter(model.data.operate_list,this)

            //超值好书
            binding.llBooks.removeAllViews()
            // The container is cleared first because this method runs again on each resume and
            // after each bonus or VIP grant, and without that rows would pile up; each book gets
            // one inflated row that opens its detail page.
            model.data.book_list.forEach { bean ->
                val view = LayoutInflater.from(this).inflate(R.layout.invite2_books_item, null)
                val ivPic: ImageView = view.findViewById(R.id.ivPic)
                val tvName: TextView = view.findViewById(R.id.tvName)
                val tvPrice: TextView = view.findViewById(R.id.tvPrice)

                Glide.with(ivPic).load(bean.image).centerCrop().into(ivPic)
                tvName.text = bean.book_name
                tvPrice.text = "¥" + bean.shop_price
                view.clickNoRepeat { BookDetailsActivity.start(this, bean.book_id) }
                binding.llBooks.addView(view)
            }

            //绘本礼包
            binding.tvPrice.text = "¥" + model.data.book_price + "\n" + model.data.book_des
            // The line above joins price and description, so book_price "99" and book_des "gift"
            // give "¥99" over "gift"; an empty discount_price hides tvZhePrice, and "39.9" shows
            // as "¥39.9".
            if (TextUtils.isEmpty(model.data.discount_price)) {
                binding.tvZhePrice.visibility = View.GONE
            } else {
                binding.tvZhePrice.visibility = View.VISIBLE
                binding.tvZhePrice.text = "¥" + model.data.discount_price
            }
            binding.tvPay.text = model.data.book_button
            // The label set just above picks the action: one label opens checkout with the
            // discount rate, the other pays the existing order in a dialog, and any other label
            // does nothing.
            binding.tvPay.clickNoRepeat {
                if (model.data.book_button == "立即付款") {
                    CheckOut2Activity.start(this, link,model.data.discount_rate)
                } else if (model.data.book_button == "去支付") {
                    val payModel = OrderListItem()
                    payModel.order_id = model.data.order_id
                    // The discounted amount is paid when present, otherwise the full price, so a
                    // discount_price of "39.9" gives a pay_money of 39.9f.
                    if (!TextUtils.isEmpty(model.data.discount_price)) {
                        payModel.pay_money = model.data.discount_price.toFloat()
                    } else {
                        payModel.pay_money = model.data.book_price.toFloat()
                    }
                    val payBookDialog = PayBookDialog(this, token)
                    // The callback opens PayOkActivity for the order, dismisses the dialog and
                    // finishes this activity.
                    payBookDialog.setPayModel(payModel, this) {
                        PayOkActivity.start(this, payModel.order_id)
                        payBookDialog.dismiss()
                        finish()
                    }
                    payBookDialog.show()
                }
            }
        }
    }

    override fun getVipSuccess(model: CodeModel) {
        if (model.code == 1) {
            // A granted VIP changes what the page shows, so the page is requested again before the
            // message appears.
            presenter.newInvitePage(token,link)
            ToastUtils2.show(this, model.msg)
        }
    }

    override fun shareData(model: ShareKtModel) {
        if (model.code == 1) {
            // The popup gets the invite code as currently displayed, which getDataSuccess filled
            // in.
            val sharePopup = SharePopup(this, model, binding.tvCode.text.toString())
            XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(sharePopup).show()
        }
    }

    override fun clickItem(position: Int, bean: Operate) {
        // A task with status 0 starts sharing; any other status acts by type, and types other than
        // 1 to 3 do nothing.
        if (bean.status == 0) {
            holidayPresenter.getShareData(token,link)
        } else {
            when (bean.type) {
                1 -> {
                    bonusPresenter.getBonus(bean.type_id)
                }
                2 -> {
                    presenter.getVip(token,link)
                }
                3 -> {//添加到购物车
                   // The result arrives in addCartSuccess, which opens the cart when the code is
                   // 1.
                   bookGoodsPresenter.addCart(bean.goods_id,token,0)
                }
            }
        }
    }

    override fun addCartSuccess(model: AddCartModel) {
        if (model.code == 1) {
            ShopCartActivity.start(this)
        }
    }


    /**
     * Left empty because BookDetailsView requires it, while this page asks BookGoodsPresenter only
     * for addCart.
     */
    override fun getBookDetailSuccess(model: GoodsModel) {

    }

    override fun getCartNumSuccess(model: AddCartModel) {

    }

    override fun getBonusSuccess(model: CodeModel) {
        if (model.code == 1) {
            // This is the same refresh as in getVipSuccess, done after a bonus is claimed.
            presenter.newInvitePage(token,link)
            ToastUtils2.show(this, model.msg)
        }
    }

    override fun getListSuccess(model: BonusPopupModel) {

    }


    /**
     * Only getShareData is requested from HolidayPresenter, so the other HolidayView callbacks
     * stay empty.
     */
    override fun getTopData(model: HolidayModel) {

    }

    override fun getGoodsData(model: HolidayGoodsModel) {

    }

    override fun getSeckillGoods(model: SeckillListModel) {

    }

    /**
     * No action is taken for this callback.
     */
    override fun inviteSuccess(model: CodeModel) {

    }

    /**
     * Loading is shown and hidden through loadingDialog directly, so these hooks stay empty.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
