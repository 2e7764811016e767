/*
 * Displays a grid of prize images for one activity link and lets a tapped image start a draw.
 * Backgrounds and the draw count are loaded through RollingOverPresenter. getData fills the three
 * background images, the three-column grid adapter and the count label. A tap on an item's ivImg1
 * stores its image and asks the presenter to run the draw. clickBean handles a ClickBean result by
 * either toasting its msg or opening RollImgPopup. The screen reloads when that popup is
 * dismissed, and again whenever LiveDataBus carries "refreshRollingOver", which the popup posts
 * after its flip ends.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.RollingOverActivityBinding

@SuppressLint("ResourceType")
class RollingOverActivity : BaseActivity(), RollingOverView, ClcikImgCallBack {
    private val binding by lazy { RollingOverActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { RollingOverPresenter(this, this) }
    /**
     * Set from the intent in initView and reused by every reload and draw request; reading it
     * before initView throws.
     */
    private lateinit var link: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        setStatusBar()
        setTopHeight(binding.viewTop)

        // The !! throws if the extra is absent; start always puts it in.
        link = intent.getStringExtra("link")!!

        presenter.getData(token, link)

        binding.ivBack.clickNoRepeat {
            finish()
        }

        // The grid has three columns; its adapter is attached only after getData succeeds.
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
    }

    override fun liveDataBus() {
        super.liveDataBus()

        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // active. Each value re-requests data for the stored link, whatever its content.
        LiveDataBus.get().with("refreshRollingOver", String::class.java).observe(this, Observer {
            presenter.getData(token, link)
        })

    }

    override fun getData(model: RollingOverModel) {
        // Any code other than 1 is ignored silently, leaving the previous images and count on
        // screen.
        if (model.code == 1) {
            val data = model.data
            Glide.with(binding.ivBg).load(data.prize_bg_img3).into(binding.ivBg)
            Glide.with(binding.ivTop).load(data.prize_bg_img1).into(binding.ivTop)
            Glide.with(binding.ivRect).load(data.prize_bg_img2).into(binding.ivRect)

            binding.recycler.adapter = RollingOverAdapter(data.prize_img3, this)
            binding.tvNum.text = "您的抽奖次数 ${data.num} 次"
        }
    }

    /**
     * Empty until clickView records the tapped item's image; handed to RollImgPopup as img.
     */
    private var selectImg: String = ""
    override fun clickBean(model: ClickBean) {
        if (model.code == 1) {
            val data = model.data

            // The count shown comes from the draw result, so it updates before the popup appears.
            binding.tvNum.text = "您的抽奖次数 ${data.num} 次"

            XPopup.Builder(this@RollingOverActivity).setPopupCallback(object :
                XPopupCallback {
                // Reloads with the draw result's data.link, not the stored link field.
                override fun onDismiss(popupView: BasePopupView?) {
                    presenter.getData(token, data.link)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            }).asCustom(RollImgPopup(this,selectImg, model.data)).show()

        } else {
            // On failure the server message is toasted and no popup is shown.
            ToastUtils2.show(this, model.msg)
        }
    }

    override fun clickView(view: View, id: Int, img: String) {
        // Only taps on a view whose id is ivImg1 start a draw; other ids are ignored. The id
        // argument, separate from view.id, is what is sent to the presenter.
        when (view.id) {
            R.id.ivImg1 -> {
                selectImg = img
                presenter.clickRoollingOver(token, link, id)
            }

        }
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, link: String) {
            val intent = Intent(context, RollingOverActivity::class.java)
            intent.putExtra("link", link)
            context.startActivity(intent)
        }
    }
}
