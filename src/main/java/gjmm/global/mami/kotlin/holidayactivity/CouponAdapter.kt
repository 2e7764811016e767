/*
 * Lists coupons in a RecyclerView, and every row is styled from one shared CouponsList. Binding
 * picks the image and colours from the coupon's status. A tap while logged in claims the coupon
 * through the allowance presenter when it has an allowance description, or through the bonus
 * presenter otherwise. Both presenters report back to the same holder, which shows the server
 * message and, on code 1, posts "getBonusSuccess" on the "getBonus" LiveDataBus channel. A tap
 * while logged out opens the login screen.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.model.BonusPopupModel
import gjmm.global.mami.model2.book.presenter.BonusPresenter
import gjmm.global.mami.model2.book.view.BonusPopupView
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

/**
 * link is used only by allowance claims; couponsList and coupons_img_size are the same for every
 * row.
 */
class CouponAdapter(
    val list: List<Coupons>,
    private val couponsList: CouponsList,
    private val coupons_img_size: String,
    private var link:String = "",
): RecyclerView.Adapter<CouponAdapter.CouponHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holiday_coupon_item, parent, false)
        return CouponHolder(itemView, list.size,coupons_img_size)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        holder.setData(list[position],couponsList)
    }

    /**
     * An inner class, so it can read the adapter's link. It is the callback view for both
     * presenters, which are created lazily on the first claim.
     */
    inner class CouponHolder(itemView: View,var count:Int,coupons_img_size: String): RecyclerView.ViewHolder(itemView),
        BonusPopupView,AllowanceView {
        private val presenter: BonusPresenter by lazy { BonusPresenter(itemView.context, this) }
        private val allowancePresenter by lazy { AllowancePresenter(itemView.context, this) }
        private val ivCoupon :ImageView = itemView.findViewById(R.id.ivCoupon)
        private val tvTip : TextView = itemView.findViewById(R.id.tvTip)
        private val tvPrice : TextView = itemView.findViewById(R.id.tvPrice)
        private val tvSymbol : TextView = itemView.findViewById(R.id.tvSymbol)
        private val tvBtn : TextView = itemView.findViewById(R.id.tvBtn)

        init {
            // The column count is the list size capped at four, so 2 coupons give each image half
            // the row and 6 coupons give each a quarter.
            if (count > 4) count = 4
            // Screen width minus (count + 1) gaps of 5dp, split evenly: with count 3 there are 4
            // gaps totalling 20dp, and each image gets a third of the rest.
            ivCoupon.layoutParams.width = (Utils.getScreenWidth(itemView.context)- Utils.dip2px(itemView.context, (count + 1) * 5f)) / count
            // Height is the width divided by what Utils.getScale returns for coupons_img_size,
            // truncated to whole pixels.
            ivCoupon.layoutParams.height = (ivCoupon.layoutParams.width / Utils.getScale(coupons_img_size)).toInt()
        }

        @SuppressLint("SetTextI18n")
        fun setData(coupons: Coupons,couponsList: CouponsList) {
            tvPrice.text = coupons.type_money
            tvTip.text = coupons.type_name
            // Status 0 uses coupons_number_img and coupons_color. Any other status uses
            // coupons_number_image and coupons_color2, and hides the button.
            if (coupons.status == 0) {
                Glide.with(ivCoupon).load(couponsList.coupons_number_img).into(ivCoupon)
                tvPrice.setTextColor(Color.parseColor(couponsList.coupons_color))//面值
                tvSymbol.setTextColor(Color.parseColor(couponsList.coupons_color))//星星符号
                tvTip.setTextColor(Color.parseColor(couponsList.coupons_color))//文字颜色
                if (!TextUtils.isEmpty(coupons.coupons_allowance_desc)) {//优享券
                    tvBtn.visibility = View.VISIBLE
                    tvBtn.text = "¥" + coupons.coupons_allowance_desc //前缀展示 "¥"
                } else {
                    tvBtn.visibility = View.GONE
                }
            } else {
                Glide.with(ivCoupon).load(couponsList.coupons_number_image).into(ivCoupon)
                tvPrice.setTextColor(Color.parseColor(couponsList.coupons_color2))//面值
                tvSymbol.setTextColor(Color.parseColor(couponsList.coupons_color2))//星星符号
                tvTip.setTextColor(Color.parseColor(couponsList.coupons_color2))//文字颜色
                tvBtn.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled row claims its current
            // coupon. A tap on a coupon whose status is not 0 does nothing.
            itemView.setOnClickListener {
                if (PreferenceUtils.getBoolean(itemView.context, "is_login")) {
                    if (coupons.status == 0) {
                        if (!TextUtils.isEmpty(coupons.coupons_allowance_desc)) {
                            // This branch requires coupons_allowance to be non-null whenever
                            // coupons_allowance_desc is non-empty.
                            allowancePresenter.allowanceGetTicket(link, coupons.id, coupons.coupons_allowance!!)
                        } else {
                            presenter.getBonus(coupons.id)
                        }
                    }
                } else {
                    LoginActivity.start(itemView.context)
                }
            }
        }

        /**
         * Result of an allowance claim, handled the same way as getBonusSuccess.
         */
        override fun getTicket(model: CodeModel) {
            ToastUtils2.show(itemView.context, model.msg)
            if (model.code == 1) {
                LiveDataBus.get().with("getBonus").value = "getBonusSuccess"
            }
        }

        override fun showLoading() {}

        override fun hideLoading() {}

        override fun getBonusSuccess(model: CodeModel) {
            ToastUtils2.show(itemView.context, model.msg)
            if (model.code == 1) {
                LiveDataBus.get().with("getBonus").value = "getBonusSuccess"
            }
        }

        override fun getListSuccess(model: BonusPopupModel) {}
        override fun getAllowance(model: AllowanceModel, des1: String, img: String) {}
    }
}
