/*
 * Shows a prize image in a popup with a close button and a tap area. Tapping the area opens the
 * link in ArticleActivity, passed as the "url" extra, when the link is present. It dismisses the
 * popup either way, and the close button only dismisses.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.yicaoting.qidu.R

class TurntablePopup(context: Context, val img: String, val link: String?) :
    BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.turntable_popup
    }

    override fun onCreate() {
        super.onCreate()
        val ivPic = findViewById<ImageView>(R.id.ivPic)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val viewClick = findViewById<View>(R.id.viewClick)
        Glide.with(context).load(img).into(ivPic)

        ivClose.clickNoRepeat {
            dismiss()
        }
        viewClick.clickNoRepeat {
            // TextUtils.isEmpty treats null as empty, so a null or blank link only closes the
            // popup.
            if(!TextUtils.isEmpty(link)){
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("url", link)
                context.startActivity(intent)

            }
            dismiss()
        }
    }
}
