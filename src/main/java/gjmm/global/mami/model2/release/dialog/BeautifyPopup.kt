/*
 * Gives XPopup the beautify_popup layout to inflate in a bottom popup; BottomPopupView handles
 * showing and dismissal.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import gjmm.yicaoting.qidu.R

class BeautifyPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.beautify_popup
}
