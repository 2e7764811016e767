/*
 * Gives XPopup the dialog_full_pic layout to inflate in a bottom popup; BottomPopupView handles
 * showing and dismissal.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import gjmm.yicaoting.qidu.R

class HintOutPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_full_pic
}
