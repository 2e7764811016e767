/*
 * Shows the WeChat share options. When WeChat is installed, a tap on either option is forwarded to
 * the caller's MyItemClickView and the popup closes. Otherwise it shows a not-installed toast and
 * stays open.
 */
package gjmm.global.mami.model2.book.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BasePopupView

import gjmm.global.mami.app.MyApp
import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R

class ShareImgPopup(context: Context, val itemView: MyItemClickView) :
    BasePopupView(context) {


    override fun onCreate() {
        super.onCreate()

        val llWx: View = findViewById(R.id.llWx)
        val llFriend: View = findViewById(R.id.llFriend)

        llWx.clickNoRepeat {
            if (MyApp.getApp().wxApi.isWXAppInstalled) {
                itemView.itemClick(it, 0)
                dismiss()
            } else {
                ToastUtils2.show(context, "您还未安装微信")
            }
        }
        llFriend.clickNoRepeat {

            if (MyApp.getApp().wxApi.isWXAppInstalled) {
                // Like the other option, this passes position 0. Only the view argument differs
                // between the two.
                itemView.itemClick(it, 0)
                dismiss()
            } else {
                ToastUtils2.show(context, "您还未安装微信")
            }
        }

    }

    override fun getInnerLayoutId() = R.layout.share_img_popup

}
