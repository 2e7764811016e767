/*
 * Shows the passed videos in a vertical pager with one shared VideoView, which startPlay moves
 * into the selected page's container together with that page's TikTokView as the overlay. The play
 * address comes from PreloadManager. Playback follows the activity's resume and pause, and
 * onDestroy releases the player and drops all preloading.
 */
package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.social.model.VideoList
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.FragmentTiktokBinding
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays the given videos one page each, paging up and down; the shown page plays at once.
 */
class TikTokActivity : BaseActivity() {
    private lateinit var binding: FragmentTiktokBinding
    private val mVideoView: VideoView by lazy { VideoView(this) }
    private val mController: TikTokController by lazy { TikTokController(this) }
    private lateinit var mVideoList: ArrayList<VideoList>
    /**
     * -1 means no page is playing yet, so the first startPlay(0) gets past the same-position
     * check.
     */
    private var mCurPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTiktokBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        mVideoList = intent.getSerializableExtra("list") as ArrayList<VideoList>
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView.setVideoController(mController)
        // Keeps three pages on each side as children, and startPlay searches those children for
        // the selected page.
        binding.vViewPage.offscreenPageLimit = 3
        binding.vViewPage.adapter = Tiktok2Adapter(mVideoList)
        binding.vViewPage.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vViewPage.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                startPlay(position)
            }
        })
        // The pages are laid out after this pass, so the first one is played then.
        binding.vViewPage.post { startPlay(0) }
    }

    private fun startPlay(position: Int) {
        if (position == mCurPos) return
        // Plays only if the page is among the current children. If none matches, nothing changes
        // and mCurPos stays as it was, so a later call can try again.
        for (i in 0 until binding.vViewPage.childCount) {
            val vh = binding.vViewPage.getChildAt(i).tag as Tiktok2Adapter.ViewHolder
            if (vh.mPosition == position) {
                mVideoView.release()
                // A view can have only one parent, so the player leaves the previous page before
                // it is added here. The previous overlay is also removed so that only this page's
                // view gets state updates.
                Utils.removeViewFormParent(mVideoView)
                mController.removeAllControlComponent()
                // Plays a fully fetched cache file when one exists, and the network address
                // otherwise.
                mVideoView.setUrl(PreloadManager.getInstance(this)!!.getPlayUrl(mVideoList[position].video))
                mController.addControlComponent(vh.mTikTokView, true)
                // Index 0 puts the video beneath the container's other views, so the overlay stays
                // visible above it.
                vh.mPlayerContainer.addView(mVideoView, 0)
                mVideoView.start()
                mCurPos = position
                break
            }
        }
    }

    /**
     * The bus delivers only values set after observe, so an earlier PlayVideo event does not
     * resume this player.
     */
    override fun liveDataBus() {
        super.liveDataBus()
        // The page's start button asks for playback through the bus.
        LiveDataBus.get().with("PlayVideo", String::class.java).observe(this) { mVideoView.resume() }
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
        PreloadManager.getInstance(this)!!.removeAllPreloadTask()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, list: ArrayList<VideoList>) {
            context.startActivity(Intent(context, TikTokActivity::class.java).putExtra("list", list))
        }
    }
}
