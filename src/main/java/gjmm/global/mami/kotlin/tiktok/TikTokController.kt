package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the feed's player: no view of its own, the page's TikTokView is added to it.
 */
class TikTokController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseVideoController(context, attrs) {

    override fun getLayoutId(): Int = 0

    /** Feed videos play on any network, without the mobile-data prompt. */
    override fun showNetWarning(): Boolean = false
}
