/*
 * Shows one exchange item passed in through the intent and lets the user confirm redeeming it.
 * start packs the Exchange under "exchangeBean", and initView reads it back to fill in the image,
 * cost, name and rule. The button opens a HintPopup through XPopup, and its views are set up in
 * onCreated. Confirming calls presenter.exchangeGoods, and the result comes back to exchange,
 * which shows the message and closes the screen on success.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.dialog.HintPopup
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ExchangeDetailActivityBinding

/**
 * 兑换详情
 */
class ExchangeDetailActivity : BaseActivity(), CoinExchangeView {
    private val binding by lazy { ExchangeDetailActivityBinding.inflate(layoutInflater) }
    internal val presenter by lazy { CoinExchangePresenter(this, this) }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: Exchange) {
            val intent =
                Intent(context, ExchangeDetailActivity::class.java)
            // The key must match the one read in initView, and Exchange travels as a Parcelable.
            intent.putExtra("exchangeBean", bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    fun initView() {
        // If the extra is missing, bean is null: the views keep their layout defaults and
        // confirming sends nothing.
        val bean: Exchange? = intent.getParcelableExtra("exchangeBean")
        setStatusBar()
        bean?.apply {
            Glide.with(this@ExchangeDetailActivity).load(image).into(binding.ivPic)
            binding.tvNum.text = "草亭币 $expend"
            binding.tvName.text = name
            binding.tvRule.text = rule
        }
        binding.nsl.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val i = scrollY/ Utils.dip2px(this,50f).toFloat()
            binding.viewTop.alpha = if (i < 1) i else 1f
            binding.viewTitleBg.alpha = if (i < 1) i else 1f
        }
        binding.ivBack.clickNoRepeat { finish() }

        binding.tvBtn.clickNoRepeat {
            // A new popup is built on each tap, so onCreated runs again and sets the texts and
            // listeners afresh every time.
            val hintPop = HintPopup(this)
            XPopup.Builder(this)
                .setPopupCallback(object : XPopupCallback{
                    override fun onShow(popupView: BasePopupView) {
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                    }

                    override fun beforeShow(popupView: BasePopupView) {
                    }

                    // The popup's inflated views are found by id here. Their title, hint, colours
                    // and button text are overwritten so the HintPopup layout serves as this
                    // confirmation dialog.
                    override fun onCreated(popupView: BasePopupView) {
                        val tvTitle = popupView.findViewById<TextView>(R.id.tv_title)
                        val tvHint = popupView.findViewById<TextView>(R.id.tvHint)
                        val tvCancel = popupView.findViewById<TextView>(R.id.tv_cancel)
                        val tvOk = popupView.findViewById<TextView>(R.id.tv_ok)
                        tvTitle.text = "确定兑换？"
                        tvHint.text = "兑换成功之后无法取消"
                        tvHint.visibility = View.VISIBLE
                        tvCancel.setTextColor(ContextCompat.getColor(this@ExchangeDetailActivity, R.color.text_color_66))
                        tvOk.setTextColor(ContextCompat.getColor(this@ExchangeDetailActivity, R.color.text_color_gold))
                        tvOk.text = "立即兑换"
                        tvCancel.setOnClickListener {
                            popupView.dismiss()
                        }
                        tvOk.setOnClickListener {
                            // The popup closes before the request is sent. The id comes from the
                            // intent's item, so a null bean sends no request.
                            popupView.dismiss()
                            bean?.apply {
                                presenter.exchangeGoods(token,id)
                            }
                        }
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                    }

                    // Returning false does not claim the back press for this callback.
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView) {
                    }

                })
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(hintPop)
                .show()
        }
    }

    override fun getMyCoinListDetails(model: CoinListDetailsModel) {

    }

    override fun getHome(model: CoinExchangeModel) {

    }

    override fun exchange(model: BaseModel) {
        // The server message is shown whatever the code, and only code 1 closes the screen. If
        // ExchangeActivity is underneath, its onResume then reloads the list and balance.
        ToastUtils2.show(this,model.msg)
        if (model.code == 1){
            finish()
        }
    }
}
