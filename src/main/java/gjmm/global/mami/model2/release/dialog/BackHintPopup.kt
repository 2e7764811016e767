/*
 * Gives XPopup the back_hint layout to inflate in a bottom popup; BottomPopupView handles showing
 * and dismissal.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import gjmm.yicaoting.qidu.R

class BackHintPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.back_hint
}
