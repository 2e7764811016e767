/*
 * Shows a popup card that flips once between two images when it opens. It does this with two
 * inflated animator sets that run together, one on each image view. onCreate finds the views,
 * loads both images, attaches the listeners and then calls flipCard. Every listener reads
 * mIsShowBack to decide which image to hide or show, and flipCard inverts that flag right after
 * starting the sets. When the flip ends the popup posts "refreshRollingOver" on LiveDataBus, and
 * tapping the first image opens ArticleActivity with the model's link if it has one.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.yicaoting.qidu.R

class RollImgPopup(context: Context, val img: String, val model: ClickBeanData) : BasePopupView(context) {

    override fun getInnerLayoutId() = R.layout.rollimg_popup


    /**
     * Inflated in onCreate and null before that; flipCard uses safe calls, so running it earlier
     * starts nothing.
     */
    var mRightOutSet: AnimatorSet? = null
    var mLeftInSet: AnimatorSet? = null
    /**
     * False before the first flip. flipCard inverts it just after starting both sets, so callbacks
     * that fire later, such as the end handlers, branch on the new value.
     */
    var mIsShowBack = false

    var ivImg1: ImageView? = null
    var ivImg2: ImageView? = null

    override fun onCreate() {
        super.onCreate()

        ivImg1 = findViewById(R.id.ivImg1)
        ivImg2 = findViewById(R.id.ivImg2)

        findViewById<ImageView>(R.id.ivClose).clickNoRepeat {
            dismiss()
        }

        Glide.with(ivImg1!!).load("http://cdn.example/img/170322438379763.png").into(ivImg1!!)
        Glide.with(ivImg2!!).load("http://cdn.example/img/17031245053390.png").into(ivImg2!!)

        mRightOutSet =
            AnimatorInflater.loadAnimator(context, R.animator.left) as AnimatorSet
        mLeftInSet = AnimatorInflater.loadAnimator(
            context,
            R.animator.right
        ) as AnimatorSet

        mRightOutSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (!mIsShowBack) {
                    ivImg1?.visibility = View.GONE
                } else {
                    ivImg2?.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!mIsShowBack) {
                    ivImg2?.visibility = View.VISIBLE
                } else {
                    ivImg1?.visibility = View.VISIBLE
                }
                // RollingOverActivity observes this key and reloads its data, so every finished
                // flip triggers a fetch.
                LiveDataBus.get().with("refreshRollingOver").value = "refresh"
            }
        })

        // swap which side is shown once the second part of the flip has finished
        (mRightOutSet?.childAnimations!![1]).addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!mIsShowBack) {
                    ivImg1?.visibility = View.INVISIBLE
                    ivImg2?.visibility = View.VISIBLE
                } else {
                    ivImg1?.visibility = View.VISIBLE
                    ivImg2?.visibility = View.INVISIBLE
                }
            }
        })

        flipCard()

        ivImg1?.clickNoRepeat {
            // A null or empty link makes the tap do nothing and leaves the popup open.
            if (!TextUtils.isEmpty(model.link)) {
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("url", model.link)
                context.startActivity(intent)
                dismiss()
            }

        }

        ivImg2?.clickNoRepeat {
        }
    }

    /**
     * Worked case: on the first call mIsShowBack is false, so ivImg2 gets the out set and ivImg1
     * the in set, then the flag becomes true. A second call would swap the two targets.
     */
    fun flipCard() {
        if (!mIsShowBack) {
            mRightOutSet?.setTarget(ivImg2)
            mLeftInSet?.setTarget(ivImg1)
            mRightOutSet?.start()
            mLeftInSet?.start()
        } else {
            mRightOutSet?.setTarget(ivImg1)
            mLeftInSet?.setTarget(ivImg2)
            mRightOutSet?.start()
            mLeftInSet?.start()
        }
        mIsShowBack = !mIsShowBack
    }
}
