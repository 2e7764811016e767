/*
 * Shows a partial-shadow popup menu whose rows each open a shopping or account screen, or post a
 * "click" value to the "clickKeFu" channel of LiveDataBus. onCreate gives one shared listener to
 * the close button and to rows rl_0 through rl_7. The listener picks the action by view id and
 * then dismisses the popup.
 */
package gjmm.global.mami.model2.shop.popup

import android.content.Context
import android.view.View

import com.lxj.xpopup.impl.PartShadowPopupView

import gjmm.global.mami.kotlin.aftersale.AfterSaleActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.address.activity.MyShippingAddressActivity
import gjmm.global.mami.model2.me.activity.BonusActivity
import gjmm.global.mami.model2.shop.activity.MyCollectGoodsActivity
import gjmm.global.mami.model2.shopping.activity.OrderTabActivity
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class MenuPopup(context: Context) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.product_top_menu

    override fun onCreate() {
        super.onCreate()
        // A click that Utils.isFastDoubleClick reports as too quick is dropped entirely: no action
        // runs and the popup stays open.
        val clickListener = OnClickListener { v ->
            if (!Utils.isFastDoubleClick()) {
                // iv_close and rl_7 have no branch here, so clicking them only dismisses the
                // popup.
                when (v.id) {
                    R.id.rl_0 -> ShopCartActivity.start(context)
                    R.id.rl_1 -> OrderTabActivity.start(context, 0)//我的订单
                    // This row opens no screen itself; it only sets the value on the "clickKeFu"
                    // channel for whatever observes it.
                    R.id.rl_2 -> LiveDataBus.get().with("clickKeFu").value = "click"
                    R.id.rl_3 -> MyCollectGoodsActivity.start(context)//我的收藏
                    R.id.rl_4 -> BonusActivity.start(context)//我的优惠券
                    R.id.rl_5 -> MyShippingAddressActivity.start(context)//我的物流地址
                    R.id.rl_6 -> AfterSaleActivity.start(context)//我的售后
                }
                dismiss()
            }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_0).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_1).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_2).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_3).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_4).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_5).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_6).setOnClickListener(clickListener)
        findViewById<View>(R.id.rl_7).setOnClickListener(clickListener)
    }
}
