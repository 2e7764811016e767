/*
 * Shows a bottom sheet with a share image loaded from model.data.share_url, and sends that image
 * to WeChat, either to a chat session or to the timeline. Both buttons follow one pattern. If
 * inviteCode is non-empty, a CopyPopup for the code opens first, and the image is sent only when
 * that popup is dismissed. Otherwise the image is sent at once. The only state the handlers share
 * is the ImageView's current drawable, which is read when sending, not when the sheet opens.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import gjmm.global.mami.app.MyApp
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.wxapi.Util

/**
 * inviteCode defaults to empty, which makes both share buttons skip the CopyPopup step; being a
 * var, it can be changed before a button is tapped.
 */
class SharePopup(
    context: Context,
    val model: ShareKtModel,
    var inviteCode: String = "",
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.share_kt_popup
    }

    /**
     * Views are looked up and wired here rather than in the constructor, because the layout from
     * getImplLayoutId exists only once onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()
        val ivSharImg = findViewById<ImageView>(R.id.ivSharImg)
        val shareWx = findViewById<RelativeLayout>(R.id.share_wx)
        val shareFriend = findViewById<RelativeLayout>(R.id.share_friend)
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvClose.setOnClickListener {
            dismiss()
        }
        // The image is 70dp narrower than the screen; for example, if dip2px returns 210 on a
        // 1080px screen, the width is 870.
        ivSharImg.layoutParams.width =
            Utils.getScreenWidth(context) - Utils.dip2px(context, 70F)
        // The height keeps a fixed aspect ratio, width / 0.622449. Continuing the example, 870 /
        // 0.622449 is about 1397.7, truncated to 1397 by toInt.
        ivSharImg.layoutParams.height =
            ((Utils.getScreenWidth(context) - Utils.dip2px(context, 70F)) / 0.622449F).toInt()
        // With an empty URL nothing is loaded and the drawable stays null, so both buttons then
        // only dismiss the sheet without sending anything.
        if (!TextUtils.isEmpty(model.data.share_url)) {
            Glide.with(ivSharImg).load(model.data.share_url).into(ivSharImg)
        }
        shareWx.setOnClickListener {
            // A non-empty code routes through CopyPopup, and the WeChat request is deferred to
            // that popup's onDismiss callback.
            if (!TextUtils.isEmpty(inviteCode)) {
                XPopup.Builder(context)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onCreated(popupView: BasePopupView?) {
                        }

                        override fun onShow(popupView: BasePopupView?) {

                        }

                        // Runs after the CopyPopup closes, so the drawable is read at that moment;
                        // a load that finished while the user was copying is still picked up.
                        override fun onDismiss(popupView: BasePopupView?) {
                            if (ivSharImg.drawable != null) {
                                val drawable = ivSharImg.drawable
                                // Only this deferred path wraps the result in Bitmap.createBitmap;
                                // the direct path below passes drawableToBitmap's result straight
                                // through.
                                val bmp = Bitmap.createBitmap(drawableToBitmap(drawable))
                                val msg =
                                    SendMessageToWX.Req()
                                // The transaction string is attached to the request, and the same
                                // "img" value is used in all four send sites.
                                msg.transaction = "img"
                                msg.message =
                                    WXMediaMessage(WXImageObject().apply {
                                        // bmpToByteArray2 turns the bitmap into the byte array
                                        // that WXImageObject carries as imageData, called with the
                                        // same arguments at every send site.
                                        imageData =
                                            Util.bmpToByteArray2(
                                                bmp,
                                                50,
                                                false
                                            )
                                    })
                                // WXSceneSession targets a chat conversation; the share_friend
                                // button differs only in using WXSceneTimeline.
                                msg.scene = SendMessageToWX.Req.WXSceneSession
                                MyApp.getApp().wxApi
                                    .sendReq(msg)
                            }
                            // XPopupCallback declares no dismiss, so this call resolves to the
                            // enclosing SharePopup and closes the sheet once the copy popup is
                            // gone, whether or not a request was sent.
                            dismiss()
                        }

                        override fun beforeShow(popupView: BasePopupView?) {


                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {

                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView?,
                            height: Int
                        ) {

                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {

                        }

                        override fun onClickOutside(popupView: BasePopupView?) {

                        }

                    })
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(CopyPopup(context, inviteCode)).show()
            } else {
                // Direct path: the image is sent synchronously in the click handler, and a null
                // drawable, still loading or never loaded, silently skips the send.
                if (ivSharImg.drawable != null) {
                    val drawable = ivSharImg.drawable
                    val bmp = drawableToBitmap(drawable)
                    val msg =
                        SendMessageToWX.Req()
                    msg.transaction = "img"
                    msg.message = WXMediaMessage(WXImageObject().apply {
                        imageData =
                            Util.bmpToByteArray2(
                                bmp,
                                50,
                                false
                            )
                    })

                    msg.scene = SendMessageToWX.Req.WXSceneSession
                    MyApp.getApp().wxApi
                        .sendReq(msg)
                }
                // The sheet closes after every tap on this path, even when nothing was sent.
                dismiss()
            }
        }
        // Mirrors the share_wx handler step for step, with the timeline scene in place of the
        // session scene.
        shareFriend.setOnClickListener {
            if (!TextUtils.isEmpty(inviteCode)) {
                XPopup.Builder(context)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onCreated(popupView: BasePopupView?) {
                        }

                        override fun onShow(popupView: BasePopupView?) {

                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            if (ivSharImg.drawable != null) {
                                val drawable = ivSharImg.drawable
                                val bmp = Bitmap.createBitmap(drawableToBitmap(drawable))
                                val msg =
                                    SendMessageToWX.Req()
                                msg.transaction = "img"
                                msg.message =
                                    WXMediaMessage(WXImageObject().apply {
                                        imageData =
                                            Util.bmpToByteArray2(
                                                bmp,
                                                50,
                                                false
                                            )
                                    })
                                // WXSceneTimeline posts to the timeline rather than to a single
                                // chat.
                                msg.scene = SendMessageToWX.Req.WXSceneTimeline
                                MyApp.getApp().wxApi
                                    .sendReq(msg)
                            }
                            dismiss()
                        }

                        override fun beforeShow(popupView: BasePopupView?) {


                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {

                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView?,
                            height: Int
                        ) {

                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {

                        }

                        override fun onClickOutside(popupView: BasePopupView?) {

                        }

                    })
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(CopyPopup(context, inviteCode)).show()
            } else {
                if (ivSharImg.drawable != null) {
                    val drawable = ivSharImg.drawable
                    val bmp = drawableToBitmap(drawable)
                    val msg =
                        SendMessageToWX.Req()
                    msg.transaction = "img"
                    msg.message = WXMediaMessage(WXImageObject().apply {
                        imageData =
                            Util.bmpToByteArray2(
                                bmp,
                                50,
                                false
                            )
                    })

                    // Direct timeline send, reached only when inviteCode is empty.
                    msg.scene = SendMessageToWX.Req.WXSceneTimeline
                    MyApp.getApp().wxApi
                        .sendReq(msg)
                }
                dismiss()
            }
        }
    }

    /**
     * Returns the drawable's own backing bitmap without copying it. The cast requires a
     * BitmapDrawable, so any other Drawable subclass in the ImageView makes it throw
     * ClassCastException.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bd = drawable as BitmapDrawable

        return bd.bitmap
    }

}
