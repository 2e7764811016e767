/*
 * The overlay of a feed page, driven by the player's controller. attach hands it the
 * ControlWrapper that the tap and the seek bar use, onPlayStateChanged shows or hides the cover
 * and the start button, and setProgress moves the seek bar. The seek bar is looked up in the
 * parent once the view is attached, so both the bar and the wrapper may be null, and every use of
 * them goes through a null-safe call.
 */
package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import gjmm.yicaoting.qidu.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The overlay of a feed page: cover until the video plays, start button while paused, a tap
 * toggles play/pause, and the page's progressSeekBar follows and seeks the video.
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private var seekBar: SeekBar? = null
    /**
     * True while a finger is on the seek bar, so progress updates from the player do not pull the
     * thumb away while it is being dragged.
     */
    private var dragging = false

    init {
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        seekBar = (parent as? View)?.findViewById(R.id.progressSeekBar)
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                dragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragging = false
                // Seeks only when the finger lifts. The bar's progress is in the same units that
                // setProgress uses, because max is the duration passed there.
                controlWrapper?.seekTo(seekBar.progress.toLong())
            }
        })
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        val cover = findViewById<ImageView>(R.id.ivCover)
        val start = findViewById<ImageView>(R.id.iv_start)
        // Any state other than idle, playing or paused leaves the cover and the start button as
        // they were.
        when (playState) {
            VideoView.STATE_IDLE -> {
                cover.visibility = VISIBLE
                start.visibility = GONE
                seekBar?.progress = 0
            }
            VideoView.STATE_PLAYING -> {
                cover.visibility = GONE
                start.visibility = GONE
            }
            VideoView.STATE_PAUSED -> {
                cover.visibility = GONE
                start.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        if (dragging) return
        seekBar?.max = duration
        seekBar?.progress = position
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
