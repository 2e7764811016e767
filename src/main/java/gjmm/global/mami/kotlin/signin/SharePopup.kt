/*
 * Presents a bottom sheet of share targets for a ShareModel.DataBean and reacts to taps. onCreate
 * wires the layout's buttons after inflation and hides delete and report. onClick drops fast
 * double taps and routes by id: the two WeChat buttons call doShare with flag 0 or 1, the link
 * button copies model.link, and the picture button dismisses the dialog. doShare checks that
 * WeChat is installed through the app's shared WXApi, then builds a web-page message with the app
 * logo as its thumbnail and sends it.
 */
package gjmm.global.mami.kotlin.signin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import gjmm.global.mami.app.MyApp
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.social.model.ShareModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.wxapi.Util

class SharePopup(context: Context, private val model: ShareModel.DataBean) :
    BottomPopupView(context), View.OnClickListener {
    private val context = context
    override fun onCreate() {
        super.onCreate()
        val wx = findViewById<View>(R.id.share_wx)
        val friend = findViewById<View>(R.id.share_friend)
        val qq = findViewById<View>(R.id.share_qq)
        val qzone = findViewById<View>(R.id.share_qzone)
        val pic = findViewById<View>(R.id.share_pic)
        val report = findViewById<View>(R.id.share_report)
        val url = findViewById<View>(R.id.share_url)
        // Delete and report are hidden; report still gets the shared listener below, but a hidden
        // view receives no taps.
        findViewById<View>(R.id.share_delete).visibility = View.GONE
        report.visibility = View.GONE
        val close = findViewById<View>(R.id.iv_close)
        // Close uses clickNoRepeat rather than the shared onClick, so it never passes through the
        // id switch.
        close.clickNoRepeat { dismiss() }
        wx.setOnClickListener(this)
        friend.setOnClickListener(this)
        qq.setOnClickListener(this)
        qzone.setOnClickListener(this)
        pic.setOnClickListener(this)
        report.setOnClickListener(this)
        url.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.share_popup

    override fun onClick(v: View) {
        // Ignores a tap that Utils.isFastDoubleClick reports as too soon after the previous one,
        // so one press cannot send two share requests.
        if (Utils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.share_wx -> doShare(0)
            R.id.share_friend -> doShare(1)
            R.id.share_pic -> dialog.dismiss()
            // Copies only when link is non-empty; otherwise the tap does nothing.
            R.id.share_url -> if (!TextUtils.isEmpty(model.link)) copyTextToClipboard(model.link)
            else -> {
            }
        }
    }

    /**
     * The clip label is fixed, so only the text argument reaches the clipboard, and a toast
     * confirms the copy.
     */
    private fun copyTextToClipboard(playerId: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("playerId", playerId)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.show(context, "已复制到剪贴板")
    }

    private fun doShare(flag: Int) {
        // Both !! throw if the app or its WXApi is not set up; when WeChat is absent, a toast
        // replaces the share.
        if (!MyApp.getApp()!!.getWXApi()!!.isWXAppInstalled) {
            ToastUtils2.show(context, "您还未安装微信")
            return
        }
        // Flags 0 and 1 build the same message and differ only in transaction tag and scene: 0
        // sends to a chat session, 1 posts to the timeline.
        when (flag) {
            0 -> {
                val webPage: WXWebpageObject = WXWebpageObject()
                webPage.webpageUrl = model.link
                val msg = WXMediaMessage(webPage)
                msg.title = model.title
                msg.description = model.content
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.logo
                )
                // The decoded logo goes through Util.bmpToByteArray with 100 and true, and the
                // resulting bytes become the message thumbnail.
                val thumb = Util.bmpToByteArray(bitmap, 100, true)
                msg.thumbData = thumb
                val req = SendMessageToWX.Req()
                req.transaction = "webpage"
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                MyApp.getApp()!!.getWXApi()!!.sendReq(req)
            }
            1 -> {
                val webPage: WXWebpageObject = WXWebpageObject()
                webPage.webpageUrl = model.link
                val msg = WXMediaMessage(webPage)
                msg.title = model.title
                msg.description = model.content
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.logo
                )
                val thumb = Util.bmpToByteArray(bitmap, 100, true)
                msg.thumbData = thumb
                val req = SendMessageToWX.Req()
                req.transaction = "webpagefriends"
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                MyApp.getApp()!!.getWXApi()!!.sendReq(req)
            }
            else -> {
            }
        }
    }
}
