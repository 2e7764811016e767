/*
 * Shows the daily sign-in page. onResume asks SigninPresenter for the page data, and getHomeData
 * fills the header, the day grid and the task list, and stores is_replenish. That stored value
 * decides what the main button does: sign in, send the stored value as the sign-in type, or share.
 * Presenter results come back through the SigninView methods, and signin and receiveAward both
 * reload the page so counts and task states stay current. TaskAdapter reports taps through
 * callBack, which either starts a task or claims its reward.
 */
package gjmm.global.mami.kotlin.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.coinexchange.ExchangeActivity
import gjmm.global.mami.kotlin.coinexchange.MyCoinActivity
import gjmm.global.mami.kotlin.coinexchange.RecordActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.model2.social.dialog.SharePicPopup
import gjmm.global.mami.model2.social.model.ShareModel
import gjmm.yicaoting.qidu.databinding.SigninActivityBinding

class SignInActivity : BaseActivity(), SigninView, TaskCallBack {
    private val binding by lazy { SigninActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { SigninPresenter(this, this) }
    private val dayAdapter by lazy { DayAdapter() }
    private val taskAdapter by lazy { TaskAdapter(this) }
    /**
     * Holds the last is_replenish from the page data. It is 0 until the first load finishes, so an
     * early tap sends a plain sign-in with "0".
     */
    private var isReplenish = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.setStatusBar()
        initView()
    }

    fun initView() {
        binding.back.clickNoRepeat { finish() }
        binding.tvGoShop.clickNoRepeat { ExchangeActivity.start(this) }
        // Seven columns, so the sign_set entries wrap into rows of seven.
        binding.recyclerDay.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerDay.adapter = dayAdapter
        binding.recyclerTask.layoutManager = LinearLayoutManager(this)
        binding.recyclerTask.adapter = taskAdapter
        binding.tvBtn.clickNoRepeat {
            // Value 2 turns the button into sharing. Any other value is sent to the server as the
            // sign-in type string, e.g. 1 is sent as "1".
            when (isReplenish) {
                2 -> presenter.shareApp()
                else -> presenter.signin(token, isReplenish.toString())
            }
        }
        binding.viewClick.clickNoRepeat { MyCoinActivity.start(this) }
        binding.tvRecord.clickNoRepeat { RecordActivity.start(this, true) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the page each time it returns to the foreground, for example
        // after a task's article screen closes.
        presenter.getSigninPageData(token)
    }

    override fun getHomeData(model: SigninModel) {
        // Any code other than 1 leaves the previous content and the visibility of ctl unchanged.
        if (model.code == 1) {
            binding.ctl.visibility = View.VISIBLE
            binding.tvNum.text = model.data.pavilion_num.toString()
            binding.tvSignHintTitle.text = model.data.title
            binding.tvSignHintDes.text = model.data.des
            Glide.with(binding.ivTopBg).load(model.data.bg_img1).centerCrop().into(binding.ivTopBg)
            Glide.with(binding.ivRect).load(model.data.bg_img2).centerCrop().into(binding.ivRect)
            Glide.with(binding.ivIcon).load(model.data.pavilion_img).centerCrop().into(binding.ivIcon)
            dayAdapter.list = model.data.sign_set
            dayAdapter.notifyDataSetChanged()
            taskAdapter.list = model.data.sign_task
            taskAdapter.notifyDataSetChanged()
            // Stored so that the click handler, which reads it later, matches the label set below.
            isReplenish = model.data.is_replenish
            when (model.data.is_replenish) {
                0 -> binding.tvBtn.text = "立即签到"
                1 -> binding.tvBtn.text = "立即补签"
                else -> binding.tvBtn.text = "分享好友"
            }
        }
    }

    override fun signin(model: SigninSuccessModel) {
        if (model.code == 1) {
            // Reloads first so the grid and count reflect the new sign-in, then shows the result
            // popup over the page.
            presenter.getSigninPageData(token)
            XPopup.Builder(this)
                .asCustom(SignInPopup(this, model.data)).show()
        }
    }

    override fun receiveAward(model: BaseModel) {
        // Reloads whatever the response code is, so the claimed task's status is refreshed.
        presenter.getSigninPageData(token)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.apply {
                startActivity(Intent(this, SignInActivity::class.java))
            }
        }
    }

    override fun shareApp(model: ShareModel) {
        if (model.code == 1) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(SharePopup(this, model.data)).show()
        }
    }

    override fun callBack(model: SignTask) {
        // Status 0 sends the user to do the task and status 1 claims its reward. Any other status
        // does nothing.
        if (model.task_status == 0) {
            when (model.type) {
                // Type 4 opens a picture-sharing popup built from the stored "TOKEN" preference
                // and the task's book_id.
                4 -> XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).isDestroyOnDismiss(true).animationDuration(800)
                    .asCustom(SharePicPopup(this, PreferenceUtils.getString(this, "TOKEN"), model.book_id)).show()
                6 -> {
                    // Type 6 posts "success" on the goRelease channel and closes this page,
                    // leaving any observer of that channel to carry on.
                    LiveDataBus.get().with("goRelease").value = "success"
                    finish()
                }
                else -> {
                    // Every other type opens ArticleActivity with the task's link as "url".
                    val intent = Intent(this, ArticleActivity::class.java)
                    intent.putExtra("url", model.link)
                    startActivity(intent)
                }
            }
        } else if (model.task_status == 1) {
            presenter.receiveAward(token, model.id)
        }
    }
}
