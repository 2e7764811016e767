/*
 * Shows a popup whose single text view displays the title string given to the constructor.
 */
package gjmm.global.mami.picker

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import gjmm.yicaoting.qidu.R

class PermissionHintPopup(context: Context, val title:String): BasePopupView(context) {


    override fun onCreate() {
        super.onCreate()
        // The layout must contain a TextView with id tvHiint; otherwise findViewById returns null
        // and setting its text throws.
        findViewById<TextView>(R.id.tvHiint).text = title
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.permission_hint_popup
    }
}
