/*
 * Pops up a picture from a HomeData.PopupBean, sized to the screen width. A close button dismisses
 * it. Tapping the click area opens the bean's link in ArticleActivity when one is present, then
 * dismisses the popup.
 */
package gjmm.global.mami.model2.home.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.model2.home.model.HomeData
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class HomePicPopup(
    context: Context,
    val bean: HomeData.PopupBean,
) : BasePopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val ivPic = findViewById<ImageView>(R.id.ivPic)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val viewClick = findViewById<View>(R.id.viewClick)
        // Width is 90% of the screen; height is that width divided by Utils.getScale(bean.size),
        // e.g. 1080 px gives 972 wide, and a scale of 2 gives 486 high.
        ivPic.layoutParams.width = (Utils.getScreenWidth(context) * 0.9).toInt()
        ivPic.layoutParams.height = (Utils.getScreenWidth(context) * 0.9 / Utils.getScale(bean.size)).toInt()
        Glide.with(ivPic).load(bean.image).into(ivPic)
        ivClose.clickNoRepeat {
            dismiss()
        }
        viewClick.clickNoRepeat {
            // An empty or null link skips navigation, but the popup still closes.
            if (!TextUtils.isEmpty(bean.link)) {
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("url", bean.link)
                context.startActivity(intent)
            }
            dismiss()
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.home_pic_popup
    }
}
