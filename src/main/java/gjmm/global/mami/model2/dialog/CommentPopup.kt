/*
 * Bottom-anchored XPopup panel whose content is inflated from the comment_popup layout resource.
 */
package gjmm.global.mami.model2.dialog

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView

import gjmm.yicaoting.qidu.R

class CommentPopup(context: Context) : BottomPopupView(context){
    override fun getImplLayoutId() = R.layout.comment_popup

}
