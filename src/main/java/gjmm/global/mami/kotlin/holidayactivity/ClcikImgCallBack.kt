/*
 * Callback for a clicked view that passes the view, an id and an image string.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.view.View

interface ClcikImgCallBack {
    fun clickView(view:View, id:Int, img:String)
}
