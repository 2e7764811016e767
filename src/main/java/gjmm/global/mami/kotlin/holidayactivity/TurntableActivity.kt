/*
 * Runs a prize-wheel screen. On start it asks the turntable presenter for wheel data, and the
 * getData callback loads the wheel images, the rules, the remaining draw count and a flipping list
 * of past winners. Tapping start spins the wheel for three seconds to a stop slot the server has
 * already sent. Only when the spin ends does it ask the presenter to record the draw. The
 * clickCallBack result then refreshes the count and the stop slot for the next spin and may show a
 * prize popup. A share button gets share data through a second presenter and shows it in a popup.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.TurntableActivityBinding

class TurntableActivity : BaseActivity(), TurntableView, HolidayView {
    /**
     * Remaining draws as last reported by the server; zero blocks the spin here without asking the
     * server.
     */
    private var canNum = 0
    /**
     * 1-based slot the next spin stops on, taken from getData or from the previous draw's
     * callback.
     */
    private var stopScale = 0
    private val presenter: TurntablePresenter by lazy {
        TurntablePresenter(this, this)
    }
    private val sharePresenter: HolidayPresenter by lazy {
        HolidayPresenter(this, this)
    }
    /**
     * Replaced by 360 / scale once wheel data arrives, so a spin before that uses 90.
     */
    private var angle = 90  //每格角度，分为4份

    private val binding: TurntableActivityBinding by lazy {
        TurntableActivityBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TurntableActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
    }

    fun initView() {
        binding.ivStart.clickNoRepeat {//开始抽奖
            if (canNum != 0) {
                // Offset from a full turn back by stopScale - 1 slots: with 4 slots (angle 90),
                // stopScale 1 gives 360 and stopScale 3 gives 180.
                startRotate(360 - angle.toFloat() * (stopScale - 1))
            } else {
                ToastUtils2.show(this, "您的抽奖次数为0")
            }
        }
        binding.back.clickNoRepeat {
            finish()
        }
        binding.tvShare.clickNoRepeat {
            sharePresenter.getShareData(token, "prize_draw")
        }
        presenter.getData(token)
    }

    private fun startRotate(angle: Float) {
        // 2160 adds six full turns before the offset, so stopScale 3 on a 4-slot wheel ends at
        // 2340 degrees; the pivot is the view centre and every spin starts again from 0.
        val animation =
            RotateAnimation(0f, 2160 + angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = 3000
        animation.repeatCount = 0
        // Keeps the wheel at its end angle once the animation finishes instead of snapping back to
        // 0.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // The draw is recorded only after the wheel stops, so the slot just shown came
                // from the earlier stopScale, and this call's result sets up the next spin.
                presenter.clickTurntable(token)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        binding.ivTurntable2.startAnimation(animation)
    }


    override fun getData(model: TurntableModel) {
        if (model.code == 1) {
            stopScale = model.data.stop_scale
            canNum = model.data.num
            Glide.with(this).load(model.data.prize_img1).into(binding.ivBg)
            // prize_img3 goes on the rotating view, prize_img2 on the static one above or below
            // it.
            Glide.with(this).load(model.data.prize_img3).into(binding.ivTurntable2)
            Glide.with(this).load(model.data.prize_img2).into(binding.ivTurntable1)
            binding.tvRule.text = model.data.prize_rule
            binding.tvNum.text = "抽奖次数" + model.data.num
            // Integer division: scale must be nonzero, and for example 7 slots give 51 degrees,
            // truncated.
            angle = 360 / model.data.scale
            initViewFlipper(model.data.get_draw)
        }
    }

    override fun clickCallBack(model: ClickCallBack) {
        // Only code 1 is handled; any other code leaves count and stop slot unchanged and shows
        // nothing.
        when (model.code) {
            1 -> {
                stopScale = model.data.stop_scale
                canNum = model.data.num
                binding.tvNum.text = "抽奖次数" + model.data.num
                // The prize popup appears only when an image is supplied; its link may be null.
                if (model.data.popup_chart.isNotEmpty()) {
                    val popup = TurntablePopup(this, model.data.popup_chart, model.data.link)
                    XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                        .asCustom(popup).show()
                }
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun initViewFlipper(list: List<GetDraw>) {
        // With more than two entries the list is tripled so pages of three can wrap past the end,
        // giving one page per original entry: A,B,C,D becomes 12 items and pages ABC, DAB, CDA,
        // BCD.
        if (list.size > 2) {
            val list1 = ArrayList<GetDraw>()
            list1.addAll(list)
            list1.addAll(list)
            list1.addAll(list)
            // Clears earlier pages so a reload does not append duplicates.
            binding.viewFlipper.removeAllViews()
            var m = list1.size / 3
            for (i in 0 until m) {
                val linearLayout = LinearLayout(this)
                linearLayout.orientation = LinearLayout.VERTICAL
                for (j in 0..2) {
                    val view = LayoutInflater.from(this).inflate(R.layout.turntable_name_item, null)
                    val tvUser = view.findViewById<TextView>(R.id.tvUser)
                    val tvGift = view.findViewById<TextView>(R.id.tvGift)
                    tvUser.text = list1[i * 3 + j].tel
                    tvGift.text = list1[i * 3 + j].rewards
                    linearLayout.addView(view)
                }
                binding.viewFlipper.addView(linearLayout)
            }
            binding.viewFlipper.isAutoStart = true
            binding.viewFlipper.flipInterval = 3000
            binding.viewFlipper.startFlipping()
        } else {
            // Two or fewer entries: each entry gets its own page, and an empty list adds no pages.
            for (i in 0 until list.size) {
                val view = LayoutInflater.from(this).inflate(R.layout.turntable_name_item, null)
                val tvUser = view.findViewById<TextView>(R.id.tvUser)
                val tvGift = view.findViewById<TextView>(R.id.tvGift)
                tvUser.text = list[i].tel
                tvGift.text = list[i].rewards
                binding.viewFlipper.addView(view)
            }
            binding.viewFlipper.isAutoStart = true
            binding.viewFlipper.flipInterval = 3000
            binding.viewFlipper.startFlipping()
        }
    }

    override fun shareData(model: ShareKtModel) {
        if (model.code == 1) {
            val popup = SharePopup(this, model)
            XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(popup).show()
        }
    }

    override fun getGoodsData(model: HolidayGoodsModel) {
    }

    override fun getSeckillGoods(model: SeckillListModel) {
    }

    override fun getTopData(model: HolidayModel) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the flipper's timed page changes along with the screen.
        if (binding.viewFlipper.isFlipping)
            binding.viewFlipper.stopFlipping()
    }
}
