/*
 * Shows a bottom sheet for sharing a topic to WeChat, based on a TopicShareModel reply. onCreate
 * copies the reply's link, name and description into the share fields and skips empty values, so
 * those fields stay null. It also wires the buttons to onClick, which routes each tap by view id.
 * The chat and timeline buttons build a web page message through doShare, the link button copies
 * the URL to the clipboard, and the picture button closes the dialog. The public setters can
 * replace the fields, and doShare reads them only when a tap happens.
 */
package gjmm.global.mami.kotlin.topic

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
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.wxapi.Util

class TopicSharePopup(private val context: Context, val model: TopicShareModel) : BottomPopupView(context),
    View.OnClickListener {

    /**
     * Filled from the model in onCreate or by the setters; stays null when the matching model
     * field is empty.
     */
    private var shareTitle: String? = null
    private var shareUrl: String? = null
    private var shareContent: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.share_popup
    }

    override fun onCreate() {
        super.onCreate()
        val shareWx = findViewById<View>(R.id.share_wx)
        val shareFriend = findViewById<View>(R.id.share_friend)
        val shareQQ = findViewById<View>(R.id.share_qq)
        val shareQzone = findViewById<View>(R.id.share_qzone)
        val sharePic = findViewById<View>(R.id.share_pic)
        val shareReport: View = findViewById(R.id.share_report)
        val shareUrlTv: View = findViewById(R.id.share_url)
        // The report button is hidden, so the listener set on it below does not receive taps.
        shareReport.visibility = View.GONE

        val listener = this
        shareWx.setOnClickListener(listener)
        shareFriend.setOnClickListener(listener)
        shareQQ.setOnClickListener(listener)
        shareQzone.setOnClickListener(listener)
        sharePic.setOnClickListener(listener)
        shareReport.setOnClickListener(listener)
        shareUrlTv.setOnClickListener(listener)

        if (!TextUtils.isEmpty(model.data.app_link)) {
            setShareUrl(model.data.app_link)
        }
        if (!TextUtils.isEmpty(model.data.topic_name)) {
            setShareTitle(model.data.topic_name)
        }
        if (!TextUtils.isEmpty(model.data.topic_des)) {
            setShareContent(model.data.topic_des)
        }
    }

    override fun onClick(v: View) {
        // Taps that Utils.isFastDoubleClick flags are dropped before any action runs.
        if (Utils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.share_friend -> doShare(1)
            R.id.share_pic -> dialog.dismiss()
            // The URL is copied only when it is present, because copyTextToClipboard accepts a
            // null text.
            R.id.share_url -> if (!TextUtils.isEmpty(shareUrl)) {
                copyTextToClipboard(shareUrl)
            }
            R.id.share_wx -> doShare(0)
        }
    }


    private fun copyTextToClipboard(text: String?) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip to the system; pasting uses the text.
        val clip = ClipData.newPlainText("playerId", text)
        cmb.setPrimaryClip(clip)
        ToastUtils2.show(context, "已复制到剪贴板")
    }

    fun setShareUrl(shareUrl: String?) {
        this.shareUrl = shareUrl
    }

    fun setShareTitle(shareTitle: String?) {
        this.shareTitle = shareTitle
    }

    fun setShareContent(shareContent: String?) {
        this.shareContent = shareContent
    }

    /**
     * Builds a WeChat web page message from the current fields. 0 sends to a chat (WXSceneSession)
     * and 1 to the timeline (WXSceneTimeline). The two branches differ only in their transaction
     * tag and scene, and any other value sends nothing.
     */
    private fun doShare(i: Int) {
        when (i) {
            0 -> {
                val webPage2 = WXWebpageObject()
                webPage2.webpageUrl = shareUrl
                val msg2 = WXMediaMessage(webPage2)
                msg2.title = shareTitle
                msg2.description = shareContent
                // The thumbnail comes from the bundled topic_logo image, not from the model's
                // topic_icon.
                val thumb2 = BitmapFactory.decodeResource(context.resources, R.mipmap.topic_logo)
                val bitmap2 = thumb2
                msg2.thumbData = Util.bmpToByteArray(bitmap2, 100, true)
                val req2 = SendMessageToWX.Req()
                // The transaction tag labels the request; the SDK returns it with the response, so
                // a result can be matched to its request.
                req2.transaction = "webpage"
                req2.message = msg2
                req2.scene = SendMessageToWX.Req.WXSceneSession
                // The request goes through the app-wide WeChat API object held by MyApp.
                MyApp.getApp().wxApi.sendReq(req2)
            }
            1 -> {
                val webPage = WXWebpageObject()
                webPage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webPage)
                msg.title = shareTitle
                msg.description = shareContent
                val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.topic_logo)
                val bmp = thumb
                msg.thumbData = Util.bmpToByteArray(bmp, 100, true)
                val req = SendMessageToWX.Req()
                req.transaction = "webpagefriends"
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                MyApp.getApp().wxApi.sendReq(req)
            }
        }
    }
}
