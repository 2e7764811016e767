/*
 * XPopup view whose inner content comes from the popup_dialog layout, supplied through
 * getInnerLayoutId.
 */
package gjmm.global.mami.model2.dialog

import android.content.Context

import com.lxj.xpopup.core.BasePopupView

import gjmm.yicaoting.qidu.R

class HintPopup(context: Context) : BasePopupView(context){

    override fun getInnerLayoutId() = R.layout.popup_dialog
}
