/*
 * Shows one book's mind-map image and lets the user enlarge it, share it, collect or uncollect the
 * book, comment on it, or go on to VIP sign-up or login. On creation the activity reads the book
 * id from the intent, and the play presenter loads the book. The load callback then fills in the
 * title and collect icon, picks the VIP or non-VIP image, and sizes the image view. The collect,
 * comment and share handlers all use the same bookId field, and the collect and enlarge handlers
 * read the collect flag and image fields, so these only hold real values once a successful load
 * has arrived. A "LoginSuccess" message on the login bus runs the load again, so the VIP state
 * shown changes after login.
 */
package gjmm.global.mami.model2.book.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.dialog.BigImgPopup
import gjmm.global.mami.model2.book.model.BookCommentModel
import gjmm.global.mami.model2.book.model.BookPlayModel
import gjmm.global.mami.model2.book.presenter.BookCommentPresenter
import gjmm.global.mami.model2.book.presenter.BookPlayPresenter
import gjmm.global.mami.model2.book.view.BookCommentView
import gjmm.global.mami.model2.book.view.BookPlayView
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
import gjmm.yicaoting.qidu.databinding.MindMapActivityBinding
import kotlin.jvm.JvmStatic

/**
 * Acts as the view for three presenters: book loading, collecting and commenting. Each presenter
 * calls back into one of the overridden success methods below.
 */
class MindMapActivity : BaseActivity(), BookPlayView, CollectBookView,BookCommentView {

    private val binding by lazy { MindMapActivityBinding.inflate(layoutInflater) }

    private val presenter by lazy { BookPlayPresenter(this, this) }
    private val collectPresenter by lazy { CollectBookPresenter(this, this) }
    private val commentPresenter by lazy { BookCommentPresenter(this, this) }
    /**
     * Stays 0 if the launching intent has no "bookId" extra, and the request is still sent with 0.
     */
    private var bookId = 0
    /**
     * Holds 1 when the book is collected and any other value when it is not; it decides whether a
     * tap on the collect icon collects or cancels.
     */
    private var isCollect = 0
    /**
     * img and imgSize stay empty until a successful load; until then, the enlarge popup gets empty
     * values.
     */
    private var img = ""
    private var imgSize = ""
    /**
     * setContentView must run before initView, because the click listeners and setTopHeight use
     * views from the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar()
        setTopHeight(binding.viewTop)
        initView()
    }

    fun initView() {
        bookId = intent.getIntExtra("bookId", 0)
        presenter.getBookData(bookId)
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
        binding.ivCollect.clickNoRepeat {
            if (isLogin()) {
                // The icon is only switched in the success callbacks, so a failed request leaves
                // both the icon and the flag as they were.
                if (isCollect == 1) {
                    collectPresenter.cancleCollectBook(PreferenceUtils.getString(this,"TOKEN"),bookId)
                } else {
                    collectPresenter.collectBook(PreferenceUtils.getString(this,"TOKEN"),bookId)
                }
            } else {
                LoginActivity.start(this)
            }
        }
        binding.tvEdit.clickNoRepeat {
            showComment()
        }
        binding.ivShare.clickNoRepeat {
            val popup = SharePicPopup(this,PreferenceUtils.getString(this,"TOKEN"), bookId)
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .animationDuration(800)
                .asCustom(popup).show()
        }

        binding.ivImg.clickNoRepeat {
            XPopup.Builder(this).asCustom(BigImgPopup(this, img, imgSize)).show()
        }
    }

    /**
     * On success it posts "success" on the "comment" bus channel, so other observers can react to
     * the new comment.
     */
    override fun commentBookSuccess(model: BaseModel) {
        if (model.code==1){
            ToastUtils2.show(this,model.msg)
            LiveDataBus.get().with("comment").value = "success"
        }
    }

    override fun collectSuccess(model: CollectModel) {
        if (model.code == 1) {
            ToastUtils2.show(this, model.msg)
            isCollect = 1
            binding.ivCollect.setImageResource(R.mipmap.collect_yellow)
        }
    }

    /**
     * Unlike collectSuccess, this shows no toast.
     */
    override fun cancelCollectSuccess(model: CollectModel) {
        if (model.code == 1) {
            isCollect = 0
            binding.ivCollect.setImageResource(R.mipmap.collect_gray)
        }
    }

    /**
     * Results with a code other than 1 are ignored, leaving the screen as it was.
     */
    override fun getBookDataSuccess(model: BookPlayModel) {
        if (model.code == 1) {
            val data = model.data
            binding.tvName.text = data.info.book_name
            isCollect = data.info.is_collect
            if (data.info.is_collect == 1) {
                binding.ivCollect.setImageResource(R.mipmap.collect_yellow)
            } else {
                binding.ivCollect.setImageResource(R.mipmap.collect_gray)
            }
            // The width is set to the full screen width, and the height is then worked out from
            // the scale of the chosen image.
            val layoutParams = binding.ivImg.layoutParams
            layoutParams.width = Utils.getScreenWidth(this)
            // VIP users get mind_map2 and the open-VIP bar is hidden; everyone else gets mind_map1
            // and sees the bar.
            if (data.is_vip == 1) {

                img = data.info.mind_map2
                imgSize = data.info.mind_map2_size
                binding.rlOpenVip.visibility = View.GONE

                // Height = screen width / getScale(size); for example, a 1080 px screen and a
                // scale of 1.5 give 720 px.
                binding.ivImg.layoutParams.height =
                    (Utils.getScreenWidth(this) / Utils.getScale(data.info.mind_map2_size)).toInt()
                Glide.with(binding.ivImg)
                    .load(data.info.mind_map2)
                    .centerCrop()
                    .into(binding.ivImg)
            } else {
                img = data.info.mind_map1
                imgSize = data.info.mind_map1_size

                binding.rlOpenVip.visibility = View.VISIBLE

                binding.ivImg.layoutParams.height =
                    (Utils.getScreenWidth(this) / Utils.getScale(data.info.mind_map1_size)).toInt()
                Glide.with(binding.ivImg)
                    .load(data.info.mind_map1)
                    .centerCrop()
                    .into(binding.ivImg)
            }

        }
    }

    override fun liveDataBus() {
        super.liveDataBus()
        // The observer is bound to this activity's lifecycle, and only the "LoginSuccess" value
        // triggers a reload.
        LiveDataBus.get().with("Login", String::class.java).observe(this,{
            it?.let {
                when(it){
                    "LoginSuccess" ->{
                        presenter.getBookData(bookId)
                    }
                }
            }
        })
    }
    /**
     * The callbacks from here on are required by the view interfaces, but this screen does nothing
     * with them.
     */
    override fun getCommentList(model: BookCommentModel) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun delSuccess(model: CodeModel, position: Int, child_position: Int) {
    }
    /**
     * 评论
     */
    private fun showComment() {
        // Login is checked here through the "is_login" preference, whereas the other buttons call
        // isLogin().
        if (PreferenceUtils.getBoolean(this,"is_login")){
            val commitDialog = YuerNewsDetailCommitDialog(this, R.style.bottomDialogStyle)
            commitDialog.setHint("说点什么")
            // Only the typed text is used; it is converted with stringToUnicode and sent as a
            // reply to this book, with 0 for the other two arguments.
            commitDialog.setSendView { position, child_id, content ->
                commentPresenter.bookReply(bookId,0,Utils.stringToUnicode(content),0)
            }

            commitDialog.show()
            // setInputType(0) runs 200 ms after show(), on the current thread's looper.
            Handler(Looper.myLooper()!!).postDelayed({
                commitDialog.setInputType(0)
            }, 200)
        }else{
            LoginActivity.start(this)
        }

    }

    companion object {

        @JvmStatic
        fun start(context: Context, bookId: Int) {
            val intent = Intent(context, MindMapActivity::class.java).apply {
                putExtra("bookId", bookId)
            }
            context.startActivity(intent)
        }
    }


}
