/*
 * Shows a book's guide text as a scrolling list, with controls to change text size, collect the
 * book, comment, share, and open the VIP or login screens. initView reads the bookId extra, then
 * asks BookPlayPresenter for the book header and TextGuidePresenter for the text lines and their
 * time ranges. The results return through the view callbacks, which fill the header and the
 * adapter. checkPosition then uses the stored time ranges to move the adapter's current position.
 * isCollect is shared by the collect button and the collect callbacks, and a "Login" bus event
 * repeats both requests.
 */
package gjmm.global.mami.model2.book.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.orhanobut.hawk.Hawk
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.adapter.TextStyleAdapter
import gjmm.global.mami.model2.book.dialog.TextStylePopup
import gjmm.global.mami.model2.book.model.BookCommentModel
import gjmm.global.mami.model2.book.model.BookPlayModel
import gjmm.global.mami.model2.book.model.TextGuideModel
import gjmm.global.mami.model2.book.presenter.BookCommentPresenter
import gjmm.global.mami.model2.book.presenter.BookPlayPresenter
import gjmm.global.mami.model2.book.presenter.TextGuidePresenter
import gjmm.global.mami.model2.book.view.BookCommentView
import gjmm.global.mami.model2.book.view.BookPlayView
import gjmm.global.mami.model2.book.view.TextGuideView
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog
import gjmm.global.mami.model2.home.model.CollectModel
import gjmm.global.mami.model2.home.presenter.CollectBookPresenter
import gjmm.global.mami.model2.home.view.CollectBookView
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.model2.me.activity.VipActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.social.dialog.SharePicPopup
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.TextGuideActivityBinding

class TextGuideActivity : BaseActivity(), BookPlayView, CollectBookView,
    BookCommentView, TextGuideView, MyItemClickView {

    /**
     * Read from the "bookId" extra, or 0 if the extra is absent, and passed to every presenter
     * call.
     */
    private var bookId = 0

    /**
     * A value of 1 means the book is collected. It is set from the book data and from the collect
     * callbacks, and it decides whether a tap collects or cancels.
     */
    private var isCollect = 0
    private var lastTime = 0L
    /**
     * Holds one "start-end" entry per guide line, in seconds, with the same indexes as
     * adapter.list. It stays null until textGuideData succeeds, so checkPosition does nothing
     * before then.
     */
    private var times: List<String>? = null
    private val binding by lazy { TextGuideActivityBinding.inflate(layoutInflater) }

    private val presenter: BookPlayPresenter by lazy {
        BookPlayPresenter(this, this)
    }
    private val collectPresenter: CollectBookPresenter by lazy {
        CollectBookPresenter(this, this)
    }
    private val commentPresenter: BookCommentPresenter by lazy {
        BookCommentPresenter(this, this)
    }
    private val guidePresenter: TextGuidePresenter by lazy {
        TextGuidePresenter(context = this, view = this)
    }
    private val adapter: TextStyleAdapter by lazy {
        TextStyleAdapter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bookId: Int) {
            val intent = Intent(context, TextGuideActivity::class.java)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar()
        setTopHeight(binding.viewTop)
        initView()

    }


    fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Maps the saved level 1–4 to sizes 16–19 and a label, with the same mapping as itemClick.
        // If nothing is saved, level 2 is used. Any other stored value leaves both the adapter
        // size and the label unchanged.
        when (Hawk.get("TextSizeCheck", 2)) {
            1 -> {
                adapter.setSize(16)
                binding.tvTextStyle.text = "小"
            }
            2 -> {
                adapter.setSize(17)
                binding.tvTextStyle.text = "标准"
            }
            3 -> {
                adapter.setSize(18)
                binding.tvTextStyle.text = "大"
            }
            4 -> {
                adapter.setSize(19)
                binding.tvTextStyle.text = "特大"
            }
        }
        bookId = intent.getIntExtra("bookId", 0)
        presenter.getBookData(bookId)
        // The token comes from preferences on each call, so a token stored after login is picked
        // up.
        guidePresenter.getData(PreferenceUtils.getString(this, "TOKEN"), bookId)
        binding.ivBack.clickNoRepeat {
            finish()
        }

        binding.tvOpenVip.clickNoRepeat {
            if (isLogin()) {
                VipActivity.start(this)
            } else {
                LoginActivity.start(this)
            }
        }

        // Only the request is sent here. The icon and isCollect change only when a success
        // callback reports code 1.
        binding.ivCollect.clickNoRepeat {
            if (isLogin()) {
                if (isCollect == 1) {
                    collectPresenter.cancleCollectBook(PreferenceUtils.getString(this, "TOKEN"), bookId)
                } else {
                    collectPresenter.collectBook(PreferenceUtils.getString(this, "TOKEN"), bookId)
                }
            } else {
                LoginActivity.start(this)
            }

        }
        //评论
        binding.tvEdit.clickNoRepeat {
            showComment()
        }
        binding.ivShare.clickNoRepeat {
            val popup = SharePicPopup(
                this, PreferenceUtils.getString(
                    this,
                    "TOKEN"
                ), bookId
            )
            // The popup is destroyed on dismiss, so each tap builds a new SharePicPopup.
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .animationDuration(800)
                .asCustom(popup)
                .show()
        }
        // This activity is passed as the MyItemClickView, so the size chosen in the popup arrives
        // in itemClick.
        binding.ivText.clickNoRepeat {
            XPopup.Builder(this@TextGuideActivity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(TextStylePopup(this, this))
                .show()
        }
        // The label opens the same popup as the icon above.
        binding.tvTextStyle.clickNoRepeat {
            XPopup.Builder(this@TextGuideActivity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(TextStylePopup(this, this))
                .show()
        }
    }


    private fun showComment() {
        // This login check reads the "is_login" preference, while the other buttons call
        // isLogin().
        if (PreferenceUtils.getBoolean(this, "is_login")) {
            YuerNewsDetailCommitDialog(this, R.style.bottomDialogStyle).also {
                it.setHint("说点什么")
                // The text is converted with Utils.stringToUnicode before it is sent, and the
                // other arguments are fixed at 0.
                it.setSendView { _, _, content ->
                    commentPresenter.bookReply(
                        bookId,
                        0,
                        (Utils.stringToUnicode((content))),
                        0
                    )
                }
                it.show()
                // setInputType(0) runs 200 ms after the dialog is shown, on the calling thread's
                // looper, which exists here because this runs from a click on the UI thread.
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        it.setInputType(0)
                    }, 200)
            }
        } else {
            LoginActivity.start(this)
        }
    }

    /**
     * The time is in milliseconds and the ranges are in seconds, so both bounds are multiplied by
     * 1000. Both bounds are exclusive: for "12-20", 15000 matches but 12000 and 20000 do not. If
     * several ranges match, the last one wins. The adapter is refreshed only when the index
     * changes.
     */
    fun checkPosition(time: Long) {
        times?.forEachIndexed { index, item ->
            if (item.isNotEmpty() && item.contains("-")) {
                val strings = item.split("-")
                val start = strings[0]
                val end = strings[1]
                if (time > start.toInt() * 1000 && time < end.toInt() * 1000) {
                    if (adapter.currentPosition != index) {
                        adapter.currentPosition = index
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun textGuideData(model: TextGuideModel) {
        // times and the list are replaced together only on code 1, so their indexes stay aligned.
        if (model.code == 1) {
            times=model.data.guide_text_time
            adapter.list = model.data.guide_text
            adapter.notifyDataSetChanged()
        }
    }

    override fun commentBookSuccess(model: BaseModel) {
        if (model.code == 1) {
            ToastUtils2.show(this,model.msg)
            // Posts "success" on the "comment" channel so that observers elsewhere can react to
            // the new comment.
            LiveDataBus.get().with("comment").value= "success"

        }
    }

    override fun delSuccess(model: CodeModel, position: Int, child_position: Int) {
    }

    override fun getCommentList(model: BookCommentModel) {
    }

    override fun getBookDataSuccess(model: BookPlayModel) {
        if (model.code == 1) {
            binding.tvName.text = model.data.info.book_name
            // This seeds the toggle state that the collect button reads.
            isCollect = model.data.info.is_collect
            if (model.data.info.is_collect == 1) {
                binding.ivCollect.setImageResource(R.mipmap.collect_yellow)
            } else {
                binding.ivCollect.setImageResource(R.mipmap.collect_gray)
            }
            // The open-VIP bar is hidden only when is_vip is 1.
            if (model.data.is_vip == 1) {
                binding.rlOpenVip.visibility = View.GONE
            } else {
                binding.rlOpenVip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A toast is shown on collect but not on cancel.
     */
    override fun collectSuccess(model: CollectModel) {
        if (model.code == 1) {
            ToastUtils2.show(this,model.msg)
            isCollect = 1
            binding.ivCollect.setImageResource(R.mipmap.collect_yellow)
        }
    }

    override fun cancelCollectSuccess(model: CollectModel) {
        if (model.code == 1) {
            isCollect = 0
            binding.ivCollect.setImageResource(R.mipmap.collect_gray)
        }
    }

    /**
     * position is the size level 1–4 chosen in TextStylePopup, and any other value changes
     * nothing. This method does not write the choice to Hawk itself.
     */
    override fun itemClick(view: View, position: Int) {
        when (position) {
            1 -> {
                adapter.setSize(16)
                binding.tvTextStyle.text = "小"
            }
            2 -> {
                adapter.setSize(17)
                binding.tvTextStyle.text = "标准"
            }
            3 -> {
                adapter.setSize(18)
                binding.tvTextStyle.text = "大"
            }
            4 -> {
                adapter.setSize(19)
                binding.tvTextStyle.text = "特大"
            }
        }
        // Rebinds every row so the new size takes effect on rows already shown.
        adapter.notifyDataSetChanged()
    }



    override fun liveDataBus() {
        super.liveDataBus()
        // After a login, the book data and the guide text are fetched again with the new token, so
        // is_collect and is_vip reflect the logged-in user.
        LiveDataBus.get().with(
            "Login",
            String::class.java
        ).observe(this) { result ->
            if (result == "LoginSuccess") {
                presenter.getBookData(bookId)
                guidePresenter.getData(PreferenceUtils.getString(this, "TOKEN"), bookId)
            }
        }

    }


}
