/*
 * Gives XPopup the show_hint layout to inflate in a centered popup; CenterPopupView handles
 * showing and dismissal.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import gjmm.yicaoting.qidu.R

class ShowHintPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.show_hint
}
