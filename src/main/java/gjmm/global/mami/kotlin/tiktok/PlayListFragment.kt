/*
 * Shows a paged list of videos in which one shared VideoView is moved into whichever page is
 * selected. onViewCreated sets up the pager and player, obtains the PreloadManager, then requests
 * recommended videos twice (page 1, then page 2), appending each result to mVideoList for the
 * adapter. Selecting a page calls startPlay, which reattaches the player to that page's holder and
 * plays a proxy URL from the preload manager. Preloading pauses while the pager scrolls and
 * resumes when it settles. setPlay and the "PlayVideo" bus event gate playback on visibility.
 */
package gjmm.global.mami.kotlin.tiktok

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.social.model.DiscoverModel
import gjmm.global.mami.model2.social.model.VideoList
import gjmm.global.mami.model2.social.presenter.RecommendPresenter
import gjmm.global.mami.model2.social.view.RecommendView
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.FragmentTiktokBinding
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PlayListFragment : BaseFragment() {
    private lateinit var binding: FragmentTiktokBinding
    /**
     * Index of the page that is playing; set only when startPlay actually starts playback, so the
     * first attach leaves it at 0.
     */
    private var mCurPos = 0
    /**
     * Stays false until the first startPlay call, which only attaches the player and sets this
     * flag without starting playback.
     */
    var isStartPlay = false
    /**
     * A single player instance shared by every page; it is detached and re-added on each page
     * change instead of one per item.
     */
    private val mVideoView: VideoView by lazy {
        VideoView(mContext)
    }
    private val mController: TikTokController by lazy {
        TikTokController(mContext)
    }
    private lateinit var mPreloadManager: PreloadManager
    private val mVideoList: MutableList<VideoList> = ArrayList()
    private lateinit var mTiktok2Adapter : Tiktok2Adapter

    private lateinit var presenter: RecommendPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTiktokBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()
        initVideoView()

        binding.vViewPage.currentItem = 0
        // Must be assigned before any scroll-state callback or startPlay runs, because reading an
        // unset lateinit property throws.
        mPreloadManager = PreloadManager.getInstance(mContext)!!

        addData()
    }

    private fun initVideoView() {
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView.setVideoController(mController)
        mVideoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}
            override fun onPlayStateChanged(playState: Int) {
                Log.e("TAG", "onPlayStateChanged: $playState   " + mVideoView.getCurrentPlayState())
                // Keep the player paused while the fragment is not visible
                if (!isVisibleToUser) {
                    mVideoView.pause()
                }
            }
        })

    }

    private fun initViewPager() {
        // Keeps up to three pages on each side attached, so startPlay's scan of child views can
        // find neighbouring holders.
        binding.vViewPage.offscreenPageLimit = 3
        mTiktok2Adapter = Tiktok2Adapter(mVideoList)
        binding.vViewPage.adapter = mTiktok2Adapter
        binding.vViewPage.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vViewPage.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Set from the page index captured when a drag begins; for example, starting at 5 and
            // scrolling back reports position 4, giving true. When the reported position equals
            // mCurItem the flag is left as it was.
            private var mIsReverseScroll = false
            private var mCurItem = 0
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips reloading when the selected page is already the one playing.
                if (position == mCurPos) {
                    return
                }
                startPlay(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.vViewPage.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading around mCurPos runs only while idle; dragging or settling pauses
                    // it, using the scroll direction.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
    }

    fun setPlay(isVisibleToUser: Boolean) {
        // Stored so the player's state listener can pause any playback that starts while hidden.
        this.isVisibleToUser = isVisibleToUser
        Log.e("TAG", "setPlay: $isVisibleToUser   " + mVideoView.getCurrentPlayState())
        if (isVisibleToUser) {
            if (!isStartPlay) {
                startPlay(0)
            }else{
                mVideoView.resume()
            }
        } else {
            mVideoView.pause()
        }
    }

    var isVisibleToUser = true

    private fun startPlay(position: Int) {
        // Searches attached children through the holder stored in each view's tag; if the page is
        // not attached, nothing happens.
        for (i in 0 until binding.vViewPage.childCount) {
            val itemView = binding.vViewPage.getChildAt(i)
            val vh = itemView.tag as Tiktok2Adapter.ViewHolder
            if (vh.mPosition == position) {
                // The player is released and removed from its old parent first, since a View with
                // a parent cannot be added to another container.
                mVideoView.release()
                Utils.removeViewFormParent(mVideoView)
                val videoBean: VideoList = mVideoList[position]
                val proxyUrl: String = mPreloadManager.getPlayUrl(videoBean.video)
                mVideoView.setUrl(proxyUrl)
                mController.addControlComponent(vh.mTikTokView as IControlComponent, true)
                // Index 0 places the player beneath the page's other children.
                vh.mPlayerContainer.addView(mVideoView, 0)

                if (!isStartPlay) {
                    isStartPlay = true
                } else {
                    mCurPos = position
                    mVideoView.start();
                }
                break
            }
        }
    }

    /**
     * After the first successful response this becomes 2 and a second request is sent; later
     * responses request nothing more.
     */
    private var page = 1
    private fun addData() {
        presenter = RecommendPresenter(mContext, object : RecommendView {
            override fun showLoading() {
            }

            override fun hideLoading() {
            }

            override fun getSuccess(model: DiscoverModel) {
                if (model.code == 1) {
                    // Only the first entry's video_list is appended, and only when code is 1.
                    mVideoList.addAll(model.data.list.get(0).video_list);
                    mTiktok2Adapter.notifyDataSetChanged();
                    if (page == 1) {
                        binding.vViewPage.post(Runnable {
                        });

                        page = 2;
                        presenter.getRecommendModel(page,2);
                    }
                }
            }

            override fun onError() {
            }

        })
        presenter.getRecommendModel(page,2);

    }


    /**
     * Releases the player, cancels pending preloads and clears the proxy cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
        mPreloadManager.removeAllPreloadTask()
        ProxyVideoCacheManager.clearAllCache(mContext)
    }

    override fun liveDataBus() {
        super.liveDataBus()
        // The event's string value is ignored; any "PlayVideo" post makes the fragment visible and
        // starts or resumes playback.
        LiveDataBus.get().with("PlayVideo", String::class.java).observe(this
        ) { setPlay(true) }
    }



}
