/*
 * Supplies the player's render view, a TextureRenderView that chooses its scale mode from each
 * video size it is given.
 */
package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views for the feed: a portrait video fills the page (cropped), a landscape one fits it.
 */
class TikTokRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView = object : TextureRenderView(context) {
        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            super.setVideoSize(videoWidth, videoHeight)
            // A zero size leaves the mode unchanged. Otherwise a 720x1280 video, which is taller
            // than it is wide, is centre-cropped to fill the page, while a 1280x720 or square
            // video keeps the player's default scaling.
            if (videoWidth > 0 && videoHeight > 0) {
                setScaleType(if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP else VideoView.SCREEN_SCALE_DEFAULT)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create() = TikTokRenderViewFactory()
    }
}
