/*
 * Shows one topic's detail page for the id handed in through start, with a collapsing header,
 * tabbed pages and collect, share and post buttons. initView reads the id, fills the pager and
 * asks the presenter for header data, which comes back through getTop. Collecting calls
 * attentionTopic, and attention then asks for the header again, so the button shows the server's
 * status. Sharing fetches share data, and topicShare shows it in a bottom popup. Only getTop,
 * attention and topicShare have bodies; the other TopicView callbacks do nothing.
 */
package gjmm.global.mami.kotlin.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.release.activity.NewReleaseHomeActivity
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.TopicActivityBinding

class TopicActivity : BaseActivity(), TopicView {

    /**
     * Stays 0 when the intent has no "topicId" extra; every presenter call sends this value.
     */
    private var topicId = 0
    private val binding by lazy {
        TopicActivityBinding.inflate(layoutInflater)
    }
    /**
     * The activity is passed both as the context and as the TopicView that receives the results.
     */
    private val presenter by lazy {
        TopicPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView must run first, because it sets topicId, which the click handlers send to the
        // presenter.
        initView()
        clickEvent()
    }

    private fun clickEvent() {

        binding.ivBack.clickNoRepeat {
            finish()
        }
        binding.tvCollect.clickNoRepeat {
            // Logged-out users are sent to LoginActivity instead of calling the server.
            if (isLogin()){
                presenter.attentionTopic(token, topicId)
            }else{
                LoginActivity.start(this)
            }
        }
        binding.ivShare.clickNoRepeat {
            // Sharing needs no login check, so token is sent as it is.
            presenter.topicShare(token, topicId)
        }

        binding.release.clickNoRepeat {
            if (isLogin()) {
                NewReleaseHomeActivity.start(this, 9)
            } else {
                LoginActivity.start(this)
            }
        }
    }

    fun initView() {
        topicId = intent.getIntExtra("topicId", 0)
        setStatusBar()
        binding.vPage.adapter = TopicPageAdapter(supportFragmentManager, topicId)
        binding.xTab.setupWithViewPager(binding.vPage)
        // Fade in the top bar background and title as the app bar collapses
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = 1 + verticalOffset * 1f / appBarLayout.totalScrollRange
            // With totalScrollRange 300 and verticalOffset -150, alpha is 0.5, so both views sit
            // at 0.5; at offset 0 they are hidden, and fully collapsed (-300) they are opaque.
            binding.viewTopBg.alpha = 1 - alpha
            binding.tvTitle.alpha = 1 - alpha
        }
        // The result arrives later through getTop.
        presenter.topicDetailsTop(token, topicId)
    }

    override fun getTop(model: TopicDetailsModel) {
        // Any other code leaves the header as it was, with no message shown.
        if (model.code == 1) {
            binding.tvTitle.text = model.data.topic_title
            binding.tvTitle2.text = model.data.topic_name
            Glide.with(binding.ivBg).load(model.data.topic_bg).centerCrop().into(binding.ivBg)
            binding.tvDes.text = model.data.look
            // Status 1 shows the collected label and grey background; any other value shows the
            // plain label and black background.
            if (model.data.status == 1) {
                binding.tvCollect.text = "已收藏"
                binding.tvCollect.setBackgroundResource(R.drawable.sharp_50_666666)
            } else {
                binding.tvCollect.text = "收藏"
                binding.tvCollect.setBackgroundResource(R.drawable.sharp_50_black)
            }
        }
    }

    override fun attention(model: CodeModel) {
        if (model.code == 1) {
            // The header is fetched again rather than changed here, so getTop sets the button from
            // the server's new status.
            presenter.topicDetailsTop(token, topicId)
        }
    }

    override fun topicShare(model: TopicShareModel) {
        if (model.code == 1) {
            val popup = TopicSharePopup(this, model)
            // The popup is destroyed on dismiss, so every share builds a new one with an 800 ms
            // slide and fade from the bottom.
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .animationDuration(800)
                .asCustom(popup)
                .show()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun getList(model: TopicDetailsListModel) {

    }

    override fun search(model: TopicModel) {

    }

    override fun topicCollectList(model: TopicCollectModel) {

    }

    override fun searchTopicBook(model: SearchTopicModel) {
    }

    override fun addSuccess(model: AddTopicBean, topic: Topic) {
    }

    override fun checkBook(model: CheckBookModel) {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, topicId: Int) {
            val starter = Intent(context, TopicActivity::class.java)
                .putExtra("topicId", topicId)
            context.startActivity(starter)
        }
    }


}
