/*
 * Shows one after-sale request, identified by the integer "id" extra, and lets the user copy its
 * order number, delete it or open the reply screen. On creation the screen asks the presenter for
 * details, and the presenter calls back through the AfterSaleView methods. Only getDetails and
 * delSuccess act here; the other callbacks are left empty. A "Reply" event on the LiveDataBus
 * fetches the details again and rebuilds the dynamic rows, and a successful delete posts an
 * "AfterSale" event before closing the screen.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.dialog.TipsDialog
import gjmm.global.mami.model2.home.dialog.TipsDialogClick
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityAfterSaleDetailsBinding

class AfterSaleDetailsActivity : BaseActivity(), AfterSaleView {

    private val binding by lazy { ActivityAfterSaleDetailsBinding.inflate(layoutInflater) }

    /**
     * The presenter gets this activity both as its context and as the view that receives its
     * results.
     */
    private val presenter by lazy { AfterSalePresenter(this, this) }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, AfterSaleDetailsActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // The request is sent before the listeners are set, so the details arrive asynchronously
        // through getDetails.
        presenter.getDetails(token, intent.getIntExtra("id", 0))

        binding.back.setOnClickListener {
            finish()
        }

        binding.tvCopy.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is whatever tvOrderCode shows, which getDetails sets to the order_sn
            // value.
            val textCd = ClipData.newPlainText("playerId", binding.tvOrderCode.text.toString())
            clipboardManager.setPrimaryClip(textCd)
            ToastUtils2.show(this, "已复制到剪贴板")
        }
    }

    /**
     * These view callbacks belong to other after-sale screens, so this activity leaves them empty.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getType(model: ApplyForModel) {

    }

    override fun getApplyForIndex(model: ApplyForIndexBean) {

    }

    override fun getListData(model: AfterSaleModel) {

    }

    override fun liveDataBus() {
        super.liveDataBus()

        // The observer is bound to this activity's lifecycle, and each "Reply" value triggers a
        // fresh fetch with the same id.
        LiveDataBus.get().with("Reply", String::class.java).observe(this) {
            presenter.getDetails(token, intent.getIntExtra("id", 0))
        }
    }

    override fun getDetails(model: ApplyForDetailsModel) {
        // Any code other than 1 leaves the screen unchanged.
        if (model.code == 1) {
            binding.tvDes.text = model.data.desc

            // Clearing the container first keeps repeated refreshes from stacking duplicate
            // negotiation rows.
            binding.llProgress.removeAllViews()
            for ((index, item) in model.data.negotiation_list.withIndex()) {
                val view = LayoutInflater.from(this).inflate(R.layout.negotiation_item, binding.llProgress, false)
                val ivTag = view.findViewById<ImageView>(R.id.ivTag)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                val tvContent = view.findViewById<TextView>(R.id.tvContent)
                val tvCreateTime = view.findViewById<TextView>(R.id.tvCreateTime)
                val llImg = view.findViewById<LinearLayout>(R.id.llImg)
                val vLine = view.findViewById<View>(R.id.vLine)

                // The first entry gets the distinct rectangle2 marker, so with three entries index
                // 0 uses rectangle2 and indexes 1 and 2 use rectangle1.
                if (index == 0) {
                    ivTag.setImageResource(R.mipmap.rectangle2)
                } else {
                    ivTag.setImageResource(R.mipmap.rectangle1)
                }

                // The connecting line is hidden only on the last row, so a one-entry list gets
                // both the rectangle2 marker and no line.
                if (index == model.data.negotiation_list.size - 1) {
                    vLine.visibility = View.GONE
                } else {
                    vLine.visibility = View.VISIBLE
                }

                tvTitle.text = item.name
                tvContent.text = item.message
                tvCreateTime.text = item.createtime

                if (item.img.isNotEmpty()) {
                    llImg.removeAllViews()
                    for(img in item.img){
                        val iv = ImageView(this)
                        // The view is added before its size is set because a new ImageView has no
                        // layout params until LinearLayout.addView gives it default ones, which
                        // also makes the cast to LinearLayout.LayoutParams valid.
                        llImg.addView(iv)
                        iv.layoutParams.width = Utils.dip2px(this, 32F)
                        iv.layoutParams.height = Utils.dip2px(this, 32F)
                        (iv.layoutParams as LinearLayout.LayoutParams).rightMargin = Utils.dip2px(this, 8F)
                        Glide.with(iv)
                            .load(img)
                            .apply(RequestOptions().transform(RoundTransformation5()))
                            .into(iv)
                    }
                }

                binding.llProgress.addView(view)
            }

            Glide.with(binding.ivGoods).load(model.data.refund_list.image).into(binding.ivGoods)
            binding.tvName.text = model.data.refund_list.book_name
            binding.tvOrderCode.text = model.data.refund_list.order_sn
            binding.tvAfterSaleCode.text = "售后编号：${model.data.refund_list.back_id}"

            // A null quantity hides the row completely instead of showing an empty label.
            if (model.data.refund_list.sub_goods_number != null) {
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text = "退货数量：${model.data.refund_list.sub_goods_number}"
            } else {
                binding.tvNum.visibility = View.GONE
            }

            // The full-width yen sign from the amount string is replaced with the half-width form
            // for display.
            binding.tvPrice.text = "退货金额：${model.data.refund_list.sub_amount.replace("￥", "¥")}"
            binding.tvCause.text = "退货原因：${model.data.refund_list.reason}"
            binding.tvTime.text = "申请时间：${model.data.refund_list.createtime}"

            // Action buttons are rebuilt from model.data.button on every refresh, and each becomes
            // a fixed 92×28 dp pill with a 12 dp right margin.
            binding.llBtn.removeAllViews()
            for (item in model.data.button) {
                val tv = TextView(this)
                binding.llBtn.addView(tv)
                tv.setBackgroundResource(R.drawable.border_50_bcbbba)
                tv.text = item.text
                tv.layoutParams.height = Utils.dip2px(this, 28F)
                tv.layoutParams.width = Utils.dip2px(this, 92F)
                tv.gravity = Gravity.CENTER
                (tv.layoutParams as LinearLayout.LayoutParams).rightMargin = Utils.dip2px(this, 12F)
                tv.setOnClickListener {
                    // tag 14 asks to delete the after-sale request, tag 15 opens the reply screen
                    when (item.tag) {
                        14 -> {
                            TipsDialog(this, "您确定删除吗？", null, "取消", "确定", object : TipsDialogClick {
                                override fun clickCancel(dialog: TipsDialog) {
                                    dialog.dismiss()
                                }

                                // Confirming sends the delete request without dismissing the
                                // dialog, and delSuccess then closes the activity.
                                override fun clickConfirm(dialog: TipsDialog) {
                                    presenter.delAfterSale(token, intent.getIntExtra("id", 0))
                                }
                            }).show()
                        }
                        // Tags other than 14 and 15 create a button whose click does nothing.
                        15 -> {
                            ReplyActivity.start(this, intent.getIntExtra("id", 0))
                        }
                    }
                }
            }
        }
    }

    /**
     * When code is 1, the "Success" value on the "AfterSale" bus lets observers on other screens
     * react before this one finishes; other codes show nothing and keep the screen open.
     */
    override fun delSuccess(model: CodeModel) {
        if (model.code == 1) {
            ToastUtils2.show(this, model.msg)
            LiveDataBus.get().with("AfterSale").setValue("Success")
            finish()
        }
    }

    override fun commitSuccess(model: CodeModel) {

    }

    override fun replySuccess(model: CodeModel) {

    }
}
