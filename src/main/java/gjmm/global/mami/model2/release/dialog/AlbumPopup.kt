/*
 * Supplies photo_album_popup as the layout XPopup inflates for this partial-shadow popup;
 * PartShadowPopupView supplies the rest.
 */
package gjmm.global.mami.model2.release.dialog

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import gjmm.yicaoting.qidu.R

class AlbumPopup(context: Context) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.photo_album_popup
}
