/*
 * Shows one image at full screen width in a popup, with buttons to share it to WeChat or save it
 * to the gallery. onCreate sizes the views, loads the image with Glide and wires up the clicks.
 * Sharing opens ShareImgPopup, whose callback sends ivImg's drawing cache as a WeChat image
 * message. Saving first checks the write-storage permission, then savePic renders ivImg through
 * save and stores the result by a different route from Android Q upward.
 */
package gjmm.global.mami.model2.book.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import gjmm.global.comodule.permission.PermissionUtils
import gjmm.global.comodule.utils.BitmapUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.MyApp
import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.picker.PermissionHintPopup
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.wxapi.Util

import java.io.File

@SuppressLint("ViewConstructor")
class BigImgPopup(context: Context, val img: String,private val imgSize: String) :
    BasePopupView(context) {

    /**
     * Request code passed to executePermissionsRequest when the storage permission is missing.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 2
    private lateinit var ivImg: ImageView

    override fun onCreate() {
        super.onCreate()

        ivImg = findViewById(R.id.ivImg)
        val viewTop: View = findViewById(R.id.viewTop)
        val llBottom: View = findViewById(R.id.llBottom)
        val tvShare: View = findViewById(R.id.tvShare)
        val tvDownLoad: View = findViewById(R.id.tvDownLoad)

        // Sets the top view to exactly the status bar height so the content starts below it.
        viewTop.layoutParams.height = Utils.getStatusBarHeight(context)

        // The height is the screen width divided by getScale(imgSize). For example, with a 1080 px
        // wide screen and getScale returning 1.5, the view is 720 px high.
        ivImg.layoutParams.height = (Utils.getScreenWidth(context) / Utils.getScale(imgSize)).toInt()
        Glide.with(context).load(img).centerCrop().into(ivImg)

        llBottom.clickNoRepeat {
            // 仅拦截点击，不做处理
        }

        tvShare.clickNoRepeat {
            XPopup.Builder(context).asCustom(
                ShareImgPopup(
                    context,
                    MyItemClickView { view, position ->
                        ivImg.buildDrawingCache()
                        // The drawing cache holds what ivImg currently shows, as built on the line
                        // above. The same bitmap feeds both the WXImageObject and its byte data.
                        val bmp = ivImg.drawingCache
                        val imgObj = WXImageObject(bmp)
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj
                        val imageBytes = Util.bmpToByteArray2(bmp, 50, true)
                        imgObj.imageData = imageBytes
                        val req = SendMessageToWX.Req()
                        req.transaction = "img"
                        req.message = msg
                        // The callback ignores which view and position were tapped and always
                        // sends to the chat-session scene.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        MyApp.getApp().wxApi.sendReq(req)

                        dismiss()
                    }
                )
            ).show()
        }

        tvDownLoad.clickNoRepeat {
            if (PermissionUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePic()
            } else {
                // If the context is not a BaseActivity, a tap without the permission does nothing,
                // because both the hint popup and the request go through that activity.
                if (context is BaseActivity) {
                    (context as BaseActivity).setPermissionHintPopup(
                        PermissionHintPopup(
                            context,
                            context.getString(R.string.rationale_store2)
                        )
                    )
                    PermissionUtils.executePermissionsRequest(
                        context,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    private fun savePic() {
        // Builds a name of the form yi_<milliseconds>.jpg, so each save gets a new file name
        // unless two saves happen in the same millisecond.
        val buffer = StringBuffer("yi_")
        buffer.append(System.currentTimeMillis())
        buffer.append(".jpg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val bitmap = save(ivImg)

            val isSave = BitmapUtils.androidQSaveBitmapToAlbum(context, bitmap, buffer.toString())
            // The bitmap is recycled only after a successful save. On failure it is simply left
            // unreferenced.
            if (isSave) {
                ToastUtils2.show(context, "图片已保存")
                bitmap?.recycle()
            } else {
                ToastUtils2.show(context, "保存图片失败")
            }

        } else {
            //Android 10 以下保存到应用外部存储的 Pictures 目录
            val destDir = File("${context.getExternalFilesDir(null)}/Pictures")
            if (!destDir.exists()) {
                // mkdir creates only the Pictures folder itself. Its parent is the directory
                // returned by getExternalFilesDir.
                destDir.mkdir()
            }
            val tempFile = File(
                "${context.getExternalFilesDir(null)}/Pictures",
                buffer.toString()
            )
            val bitmap = save(ivImg)
            Log.w("imgsaver", "-----tempFile.getAbsolutePath------------" + tempFile.absolutePath)
            val isSave = BitmapUtils.saveBitmap2file(bitmap, tempFile.absolutePath)
            if (isSave) {
                // The media scanner broadcast asks the system to index the new file so gallery
                // apps can list it.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(tempFile)
                    )
                )
                ToastUtils2.show(context, "图片已保存")

                bitmap?.recycle()
            } else {
                ToastUtils2.show(context, "保存图片失败")
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size, so the view must already be
     * laid out. A zero width or height makes createBitmap throw.
     */
    private fun save(v: View): Bitmap {
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    override fun getInnerLayoutId() = R.layout.big_img_popup

}
