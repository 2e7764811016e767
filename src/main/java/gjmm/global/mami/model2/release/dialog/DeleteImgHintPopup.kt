/*
 * Gives XPopup the delete_hint layout to inflate in a centered popup; CenterPopupView handles
 * showing and dismissal.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import gjmm.yicaoting.qidu.R

class DeleteImgHintPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.delete_hint
}
