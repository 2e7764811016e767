/*
 * Shows a bottom sheet that displays a code string. One control copies the code to the system
 * clipboard, shows a toast and closes the sheet, and another only closes it.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R

class CopyPopup(context: Context, val code: String) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.copy_code_popup

    override fun onCreate() {
        super.onCreate()
        val tvCode = findViewById<TextView>(R.id.tvCode)
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvCode.text = code
        tvCopy.clickNoRepeat {
            val clipboardManager: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed whatever the code holds; only the second argument, the code
            // itself, is the text that gets pasted.
            val clipData = ClipData.newPlainText("playerId", code)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils2.show(context, "已复制到剪贴板")
            dismiss()
        }
        tvClose.setOnClickListener {
            dismiss()
        }
    }
}
