/*
 * Feeds a ViewPager of full-screen video pages, one page per VideoList entry, and reuses inflated
 * page views through a pool. instantiateItem takes a pooled view or inflates a new one, queues the
 * video for preloading and loads the cover. It then builds a VideoDetailsPresenter whose callbacks
 * fill the name, text, topic, book, like, collect, comment and follow controls once the details
 * reply arrives. destroyItem removes the view, drops that page's preload task and returns the view
 * to the pool, which keeps its ViewHolder through the view's tag. Callbacks compare
 * holder.mPosition with their own position, because a pooled holder may already show another page
 * when a reply comes back.
 */
package gjmm.global.mami.kotlin.tiktok

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.emoji2.widget.EmojiTextView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup

import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.topic.TopicActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.model2.dialog.ExpandableTextView
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.model.AttentionModel
import gjmm.global.mami.model2.me.presenter.AttentionPresenter
import gjmm.global.mami.model2.me.view.AttentionView
import gjmm.global.mami.model2.social.activity.MaxHeightScrollView
import gjmm.global.mami.model2.social.activity.SeekFrameLayout
import gjmm.global.mami.model2.social.activity.UserActivity
import gjmm.global.mami.model2.social.dialog.VideoDetailsCommentListPopup
import gjmm.global.mami.model2.social.model.ImageDetailsModel
import gjmm.global.mami.model2.social.model.VideoList
import gjmm.global.mami.model2.social.presenter.VideoDetailsPresenter
import gjmm.global.mami.model2.social.view.VideoDetailsView
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

/**
 * The list is nullable: getCount treats null as empty, but instantiateItem and destroyItem assert
 * it is non-null, so pages are only asked for when a list was given.
 */
class Tiktok2Adapter(private val mVideoBeans: MutableList<VideoList>?) : PagerAdapter() {
    /**
     * Detached page views waiting for reuse. destroyItem appends to the end and instantiateItem
     * takes from index 0, so the oldest released view is reused first.
     */
    private val mViewPool: MutableList<View> = ArrayList<View>()

    override fun getCount(): Int {
        // A null list gives zero pages, so the pager shows nothing.
        return mVideoBeans?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // There is only one page layout, so viewType stays 0 and also serves as the pool index.
        // With an empty pool nothing is taken; with two pooled views the one at index 0 is
        // removed.
        val viewType = 0
        var itemView = if (mViewPool.size > viewType) mViewPool.removeAt(viewType) else null
        val holder: ViewHolder
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false)
            holder = ViewHolder(itemView)
        } else {
            // A pooled view always carries its holder, set by setTag at the end of the holder's
            // init, so this cast recovers the holder built when the view was inflated.
            holder = itemView.tag as ViewHolder
        }
        val videoBean = mVideoBeans!!.get(position)!!
        if (!TextUtils.isEmpty(videoBean.video)) {
            // The URL is queued together with the position, and destroyItem removes the same URL
            // when the page leaves. Pages with an empty video field are not preloaded.
            PreloadManager.getInstance(context)!!.addPreloadTask(videoBean.video, position)
        }
        // The white placeholder covers any cover image left from the page this pooled view showed
        // before.
        Glide.with(context).load(videoBean.video_cover).placeholder(android.R.color.white).into(holder.ivCover)
        // Records which page the holder now shows; the async callbacks below compare against this
        // to drop results meant for an earlier page.
        holder.mPosition = position

        // The view is added before the details request returns, so the pager can show the cover at
        // once while the overlay is filled in later.
        container.addView(itemView)



        // A new presenter is made on each instantiation, and its callbacks capture this position
        // and holder. Assigning it to the holder replaces the old one, so the like, collect and
        // comment handlers always go through the latest presenter.
        holder.videoDetailsPresenter = VideoDetailsPresenter(
                context,
                object : VideoDetailsView {
                    override fun getVideoDetailsSuccess(model: ImageDetailsModel) {
                        // Both checks must pass. A code other than 1 leaves the overlay as it was,
                        // and a reply for position 3 that arrives after the holder was reused for
                        // position 7 is ignored. detailsModel is only set here, so the later
                        // callbacks that read it depend on this having run.
                        if (model.code == 1 && holder.mPosition == position) {
                            holder.detailsModel = model
                            // The nickname gets an @ prefix before unicode decoding and emoji
                            // rendering.
                            holder.tvName.text = Utils.showGmoji(Utils.unicodeToString("@" + model.data.nickname), holder.tvName)
                            Glide.with(context)
                                    .load(model.data.avatar)
                                    .circleCrop()
                                    .into(holder.ivHead)
                            // The expandable text receives the screen width minus 120dp before any
                            // text is set, so it can measure where the collapsed line ends.
                            holder.tvContent.initWidth(Utils.getScreenWidth(context) - Utils.dip2px(context, 120.toFloat()))
                            if (!TextUtils.isEmpty(model.data.topic)) {
                                holder.tvTopic.visibility = View.VISIBLE
                                holder.tvTopic.setText(model.data.topic)
                                holder.tvTopic.setOnClickListener {
                                    // Quick repeated taps are dropped so the topic screen opens
                                    // only once.
                                    if (!Utils.isFastDoubleClick()) {
                                        TopicActivity.start(context, model.data.topic_id)
                                    }
                                }
                            } else {
                                holder.tvTopic.visibility = View.GONE
                            }
                            // The book row needs a non-null book_info with a positive book_id; a
                            // null info or an id of 0 hides the row.
                            if (model.data.book_info != null && model.data.book_info.book_id > 0) {
                                holder.llBook.visibility = View.VISIBLE
                                Glide.with(context)
                                        .load(model.data.book_info.image)
                                        .apply(RequestOptions().transform(RoundTransformation5()))
                                        .into(holder.ivBook)
                                holder.tvBookName.setText(model.data.book_info.book_name)
                                holder.llBook.setOnClickListener {
                                    if (!Utils.isFastDoubleClick()) {
                                        BookDetailsActivity.start(context, model.data.book_info.book_id)
                                    }
                                }
                            } else {
                                holder.llBook.visibility = View.GONE
                            }
                            // Collapsed content shows one line. Expanding and collapsing call back
                            // into the holder, which toggles the details backdrop and the hide
                            // button.
                            holder.tvContent.setMaxLines(1)
                            holder.tvContent.setHasAnimation(true)
                            holder.tvContent.setOpenSuffixColor(Color.WHITE)
                            holder.tvContent.setCloseSuffixColor(Color.WHITE)
                            holder.tvContent.setOpenAndCloseCallback(
                                    object :
                                            ExpandableTextView.OpenAndCloseCallback {
                                        override fun onOpen() {
                                            holder.onExpand()
                                        }

                                        override fun onClose() {
                                            holder.onShrink()
                                        }
                                    })
                            // Content takes priority over title, and the text view is hidden only
                            // when both are empty. For example, empty content with a title of abc
                            // shows abc.
                            if (TextUtils.isEmpty(model.data.content)) {
                                if (TextUtils.isEmpty(model.data.title)) {
                                    holder.tvContent.visibility = View.GONE
                                } else {
                                    holder.tvContent.visibility = View.VISIBLE
                                    holder.tvContent.setOriginalText(Utils.showGmoji(Utils.unicodeToString(model.data.title), holder.tvContent))
                                }
                            } else {
                                holder.tvContent.visibility = View.VISIBLE
                                holder.tvContent.setOriginalText(Utils.showGmoji(Utils.unicodeToString(model.data.content), holder.tvContent))
                            }
                            // Only is_like equal to 1 counts as liked; any other value shows the
                            // unliked icon and label.
                            if (model.data.is_like == 1) {
                                holder.ivLike.setImageResource(R.mipmap.like_yellow)
                                holder.tvLike.text = "已赞"
                            } else {
                                holder.ivLike.setImageResource(R.mipmap.iv_video_like_0)
                                holder.tvLike.text = "点赞"
                            }
                            // A positive count is formatted by getNumValue; zero or a negative
                            // count shows the plain label instead of a number.
                            if (model.data.comment_count1 > 0) {
                                holder.tvCommentNum.text = Utils.getNumValue(model.data.comment_count1)
                            } else {
                                holder.tvCommentNum.text = "评论"
                            }
                            if (model.data.is_collect == 1) {
                                holder.ivCollect.setImageResource(R.mipmap.collect_yellow)
                                holder.tvCollect.text = "已收藏"
                            } else {
                                holder.ivCollect.setImageResource(R.mipmap.iv_video_collect_0)
                                holder.tvCollect.text = "收藏"
                            }
                            // Tapping the avatar or the name opens the author's profile for a
                            // logged-in user and the login screen otherwise. The user id is passed
                            // as a string.
                            holder.ivHead.setOnClickListener {
                                if (PreferenceUtils.getBoolean(context, "is_login")) {
                                    if (model.data != null) {
                                        UserActivity.start(context, model.data.user_id.toString() + "")
                                    }
                                } else {
                                    LoginActivity.start(context)
                                }
                            }
                            holder.tvName.setOnClickListener {
                                if (PreferenceUtils.getBoolean(context, "is_login")) {
                                    if (model.data != null) {
                                        UserActivity.start(context, model.data.user_id.toString() + "")
                                    }
                                } else {
                                    LoginActivity.start(context)
                                }
                            }
                            // The follow button shows only on another author's post whose status
                            // is 0. Any running animation is cancelled and alpha reset to 1,
                            // because a pooled view may have been faded out on an earlier page.
                            if (model.data.is_myself != 1) {
                                if (model.data.status == 0) {
                                    holder.ivAttention.animate().cancel()
                                    holder.ivAttention.alpha = 1f
                                    holder.ivAttention.setImageResource(R.drawable.sharp_50_red)
                                    holder.ivAttention.visibility = View.VISIBLE
                                } else {
                                    holder.ivAttention.visibility = View.GONE
                                }
                            } else {
                                holder.ivAttention.visibility = View.GONE
                            }
                            // Tapping follow when status is already nonzero does nothing. A new
                            // AttentionPresenter is created for each tap.
                            holder.ivAttention.setOnClickListener {
                                if (PreferenceUtils.getBoolean(context, "is_login")) {
                                    if (model.data.status == 0) {
                                        val attentionPresenter =
                                                AttentionPresenter(
                                                        context,
                                                        object : AttentionView {
                                                            // Only code 1 counts as success. The toast shows the
                                                            // server message, and the icon switches to the
                                                            // followed image right away.
                                                            override fun attentionSuccess(baseModel: BaseModel) {
                                                                if (baseModel.code == 1) {
                                                                    ToastUtils2.show(context, baseModel.msg)
                                                                    holder.ivAttention.setImageResource(R.mipmap.attention2)
                                                                    // After one second, the icon fades out over another
                                                                    // second, but only if the holder still shows this
                                                                    // page. status becomes 1 in either case, so the data
                                                                    // records the follow even if the view has moved on.
                                                                    Handler().postDelayed({
                                                                        if (holder.mPosition == position) {
                                                                            holder.ivAttention.animate().setDuration(1000L)
                                                                            holder.ivAttention.animate().alpha(0f)
                                                                        }
                                                                        model.data.status = 1
                                                                    }, 1000)
                                                                }
                                                            }

                                                            override fun getSuccess(model: AttentionModel) {}
                                                            override fun showLoading() {}
                                                            override fun hideLoading() {}
                                                        })
                                        attentionPresenter.attention(model.data.user_id)
                                    }
                                } else {
                                    LoginActivity.start(context)
                                }
                            }
                            // Like and collect taps only send the request. Icons, labels and
                            // counts change later in likeVideoSuccess and collectSuccess, when the
                            // server answers.
                            holder.ivLike.setOnClickListener {
                                if (PreferenceUtils.getBoolean(context, "is_login")) {
                                    //点赞
                                    holder.videoDetailsPresenter.likeVideo(model.data.condition_id)
                                } else {
                                    LoginActivity.start(context)
                                }
                            }
                            holder.ivCollect.setOnClickListener {
                                if (PreferenceUtils.getBoolean(context, "is_login")) {
                                    //收藏
                                    holder.videoDetailsPresenter.collect(model.data.condition_id)
                                } else {
                                    LoginActivity.start(context)
                                }
                            }
                            holder.ivComment.setOnClickListener {
                                // If comments already exist, the list popup opens and is given the
                                // count view so it can update it. If there are none, a logged-in
                                // user gets the input dialog directly.
                                if (model.data != null && model.data.comment_list != null && model.data.comment_list.size > 0) {
                                    val videoDetailsCommentPopup =
                                            VideoDetailsCommentListPopup(
                                                    context,
                                                    model.data,
                                                    holder.tvCommentNum,
                                                    model.data.comment_list)

                                    // The popup is destroyed when dismissed and does not move up
                                    // for the keyboard.
                                    XPopup.Builder(context)
                                            .moveUpToKeyboard(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(videoDetailsCommentPopup)
                                            .show()

                                } else {
                                    //没有评论
                                    if (PreferenceUtils.getBoolean(
                                                    context,
                                                    "is_login"
                                            )
                                    ) {
                                        //弹出评论dialog
                                        val yuerNewsDetailCommitDialog = YuerNewsDetailCommitDialog(context, R.style.bottomDialogStyle)
                                        yuerNewsDetailCommitDialog.setHint("说点什么")

                                        yuerNewsDetailCommitDialog.setSendView(object : YuerNewsDetailCommitDialog.CommitSendView {
                                            override fun send(isAnonymous: Int, attention: Int, commit: String?) {

                                                // Comment text is converted to unicode escapes
                                                // before sending, matching the unicodeToString
                                                // decoding used when text is displayed.
                                                holder.videoDetailsPresenter.comment(model.data.condition_id, Utils.stringToUnicode(commit))

                                            }
                                        })
                                        yuerNewsDetailCommitDialog.show()

                                        // setInputType(0) is delayed 200 ms so it takes effect
                                        // after show has run.
                                        Handler().postDelayed({
                                            yuerNewsDetailCommitDialog.setInputType(0)
                                        }, 200)
                                    } else {
                                        LoginActivity.start(context)
                                    }


                                }
                            }
                        }
                    }

                    // Liking and unliking share one request, and the result is told apart by the
                    // message. A message containing 取消 is treated as an unlike and lowers the
                    // count by 1; any other message raises it by 1. For example, like_count 5 and
                    // a message without 取消 gives 6.
                    override fun likeVideoSuccess(model: BaseModel) {
                        if (model.code == 1) {
                            val msg = model.msg
                            if (msg.contains("取消")) {
                                holder.ivLike.setImageResource(R.mipmap.iv_video_like_0)
                                holder.detailsModel.data.is_like = 0
                                holder.detailsModel.data.like_count -= 1
                                holder.tvLike.text = "点赞"

                            } else {
                                holder.ivLike.setImageResource(R.mipmap.like_yellow)
                                holder.detailsModel.data.is_like = 1
                                holder.detailsModel.data.like_count += 1
                                holder.tvLike.text = "已赞"
                            }
                        }


                    }

                    // On success a deleteDynamic event is posted, then the context is cast to
                    // Activity and finished, which requires the pager to sit in an Activity
                    // context.
                    override fun deleteSuccess(model: BaseModel) {
                        if (model.code == 1) {
                            ToastUtils2.show(context, model.msg)
                            LiveDataBus.get()
                                    .with("deleteDynamic")
                                    .setValue("success")
                            (context as Activity).finish()
                        }


                    }

                    // Collect toggles from the local flag, not from the reply. is_collect 1
                    // becomes 0 and the count drops; any other value becomes 1 and the count
                    // rises. For example, collect_count 2 with is_collect 0 gives 3.
                    override fun collectSuccess(model: BaseModel) {
                        if (model.code == 1) {
                            if (holder.detailsModel.data.is_collect == 1) {
                                holder.detailsModel.data.is_collect = 0
                                holder.ivCollect.setImageResource(R.mipmap.iv_video_collect_0)
                                holder.detailsModel.data.collect_count -= 1
                                holder.tvCollect.text = "收藏"
                            } else {
                                holder.detailsModel.data.is_collect = 1
                                holder.ivCollect.setImageResource(R.mipmap.collect_yellow)
                                holder.detailsModel.data.collect_count += 1
                                holder.tvCollect.text = "已收藏"
                            }
                        }
                    }

                    // The message is shown whatever the code. On success the details are fetched
                    // again, so getVideoDetailsSuccess rebinds the overlay with the new comment
                    // count and list.
                    override fun commentSuccess(model: BaseModel) {

                        ToastUtils2.show(context, model.msg)
                        if (model.code == 1) {
                            //重新获取详情
                            holder.videoDetailsPresenter.getVideoDetails(holder.detailsModel.data.condition_id)
                        }
                    }


                    override fun showLoading() {}
                    override fun hideLoading() {}
                })
        // The request is sent only after the presenter is stored on the holder, because its
        // callbacks reach the presenter through holder.videoDetailsPresenter.
        holder.videoDetailsPresenter.getVideoDetails(videoBean.condition_id)
        // Hiding makes the text area INVISIBLE, so it keeps its space in the layout, while the
        // name becomes GONE. The icon swaps between its hide and show images.
        holder.ivHide.setOnClickListener {
            if (holder.svContent.visibility == View.VISIBLE) {
                holder.svContent.visibility = View.INVISIBLE
                holder.ivHide.setImageResource(R.mipmap.iv_video_hide)
                holder.tvName.visibility = View.GONE
            } else {
                holder.svContent.visibility = View.VISIBLE
                holder.ivHide.setImageResource(R.mipmap.iv_video_show)
                holder.tvName.visibility = View.VISIBLE
            }
        }
        return itemView!!
    }



    /**
     * The view returns to the pool with its holder and old listeners intact, and instantiateItem
     * rebinds them on reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val itemView = `object` as View
        container.removeView(itemView)
        // This reads the list at the destroyed position, so the list must still contain that index
        // when the pager destroys the page.
        val videoBean = mVideoBeans!!.get(position)!!
        val context = container.context
        PreloadManager.getInstance(context)!!.removePreloadTask(videoBean.video)
        mViewPool.add(itemView)
    }




    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return view === o
    }

    /**
     * Holds one page's views plus per-page state. One holder is created per inflated view and
     * stored in its tag, so it lives as long as the pooled view.
     */
    inner class ViewHolder(itemView: View) {

        val mTikTokView: TikTokView
        val ivCover: ImageView
        val ivStart: ImageView
        val ivHead: ImageView
        val tvName: EmojiTextView
        val tvContent: ExpandableTextView
        val ivAttention: ImageView
        val ivLike: ImageView
        val tvLike: TextView
        val ivCollect: ImageView
        val tvCollect: TextView
        val ivComment: ImageView
        val tvCommentNum: TextView
        val mPlayerContainer: FrameLayout
        private val rlDetails: RelativeLayout
        val ivHide: ImageView
        val svContent: MaxHeightScrollView
        val tvTopic: TextView
        val llBook: LinearLayout
        val ivBook: ImageView
        val tvBookName: TextView


        var mPosition: Int = 0
        /**
         * Set only by a successful details reply. The like, collect and comment callbacks read it,
         * and lateinit throws if it is read before being set.
         */
        lateinit var detailsModel: ImageDetailsModel
        lateinit var videoDetailsPresenter: VideoDetailsPresenter
        /**
         * Called when the content text expands: the details area gets a background color and
         * becomes clickable, and the hide button disappears. onShrink reverses each of these
         * steps.
         */
        fun onExpand() {
            rlDetails.setBackgroundColor(-0x67000000)
            rlDetails.setClickable(true)
            ivHide.visibility = View.GONE
        }

        fun onShrink() {
            rlDetails.setBackgroundColor(0x00000000)
            rlDetails.setClickable(false)
            ivHide.visibility = View.VISIBLE
        }

        init {
            mTikTokView = itemView.findViewById(R.id.tiktok_View)
            // Most controls are looked up inside the TikTokView, while the player container and
            // the detail views are looked up on the whole item.
            ivCover = mTikTokView.findViewById(R.id.ivCover)
            ivStart = mTikTokView.findViewById(R.id.iv_start)
            ivHead = mTikTokView.findViewById(R.id.ivHead)
            tvName = mTikTokView.findViewById(R.id.tvName)
            tvContent = mTikTokView.findViewById(R.id.tvContent)
            ivAttention = mTikTokView.findViewById(R.id.ivAttention)
            ivLike = mTikTokView.findViewById(R.id.ivLike)
            tvLike = mTikTokView.findViewById(R.id.tvLike)
            ivCollect = mTikTokView.findViewById(R.id.ivCollect)
            tvCollect = mTikTokView.findViewById(R.id.tvCollect)
            ivComment = mTikTokView.findViewById(R.id.ivComment)
            tvCommentNum = mTikTokView.findViewById(R.id.tvCommentNum)
            // The player container id comes from another module's R class.
            mPlayerContainer = itemView.findViewById(com.global.comodule.R.id.container)
            rlDetails = itemView.findViewById(R.id.rlDetails)
            ivHide = itemView.findViewById(R.id.ivHide)
            svContent = itemView.findViewById(R.id.svContent)
            tvTopic = itemView.findViewById(R.id.tvTopic)
            llBook = itemView.findViewById(R.id.llBook)
            ivBook = itemView.findViewById(R.id.ivBook)
            tvBookName = itemView.findViewById(R.id.tvBookName)
            // The start button does not start playback itself; it posts a PlayVideo event for any
            // observer on the bus.
            ivStart.clickNoRepeat{

                LiveDataBus.get().with("PlayVideo").setValue("play")
            }

            val flSeek = itemView.findViewById<SeekFrameLayout>(R.id.fl_seek)
            val progressSeekBar = itemView.findViewById<SeekBar>(R.id.progressSeekBar)
            // Vertical slack, so touches just above or below the bar still count as touches on it.
            val extra = Utils.dip2px(itemView.context, 10f)
            // Decided on ACTION_DOWN and kept for the rest of the gesture
            var isseekdown = false
            // Widens the seek bar's touch area. A gesture whose ACTION_DOWN lands inside the bar's
            // hit rect, stretched by extra above and below, is redirected to the bar for the rest
            // of the gesture.
            flSeek
                .setOnTouchListener { _, event ->
                    val rect = Rect()
                    progressSeekBar.getHitRect(rect)
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // For example, with a hit rect top of 100, bottom of 120 and extra of 30,
                        // a down at y 80 within the left and right edges is accepted, while y 160
                        // is not. There is no horizontal slack.
                        isseekdown = !(
                                event.y < rect.top - extra || event.y > rect.bottom + extra || event.x < rect.left || event.x > rect.right
                                )
                    }
                    if (isseekdown) {
                        // The copy moves x into the bar's own coordinates and fixes y at the bar's
                        // vertical middle, so the bar reads it as a touch on itself. For example,
                        // x 250 with rect.left 40 becomes 210.
                        val obj = MotionEvent.obtain(
                            event.downTime,
                            event.eventTime,
                            event.action, event.x - rect.left, rect.height() / 2F,
                            event.metaState
                        )
                        return@setOnTouchListener progressSeekBar.onTouchEvent(obj)
                    }
                    // Touches outside the widened area are not consumed, so they are handled
                    // normally.
                    return@setOnTouchListener false
                }


            // The tag links the view to this holder, so instantiateItem can recover the holder
            // when it takes the view from the pool.
            itemView.setTag(this)
        }
    }

}
