/*
 * A result page shown after an application is accepted. It reports the user's choice to the form
 * below through the LiveDataBus key ApplyForSuccessClick. Leaving by the back icon or the back key
 * posts Back, so the observing form closes as well. Resubmit either opens EnterpriseApplyActivity
 * when fromVIP is 1, or posts Resubmit and closes so the form reappears with its resubmission flag
 * set.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.enterprise.activity.EnterpriseApplyActivity
import gjmm.yicaoting.qidu.databinding.EnterpriseCommitSuccessActivityBinding

class EnterpriseCommitSuccessActivity : BaseActivity() {

    private val binding by lazy { EnterpriseCommitSuccessActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
    }

    fun initView() {
        binding.ivBack.clickNoRepeat {
            LiveDataBus.get().with("ApplyForSuccessClick").value = "Back"
            finish()
        }
        binding.tvResubmit.clickNoRepeat {
            // The default 0 covers intents without the extra, and only an exact 1 takes the VIP
            // path. On that path this page stays open beneath the new screen.
            if (intent.getIntExtra("fromVIP", 0) == 1) {
                EnterpriseApplyActivity.start(this)
            } else {
                LiveDataBus.get().with("ApplyForSuccessClick").value = "Resubmit"
                finish()
            }
        }
    }

    /**
     * The back key posts Back before finishing, matching the back icon, so the form is told before
     * this page goes away. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                LiveDataBus.get().with("ApplyForSuccessClick").value = "Back"
                finish()
                false
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            //申请提交成功结果页(0=逻辑跳转，1=VIP跳转)
            val intent = Intent(context, EnterpriseCommitSuccessActivity::class.java)
            // The explicit 0 marks the ordinary route from the form, where Resubmit posts to the
            // bus instead of opening the VIP screen.
            intent.putExtra("fromVIP", 0)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, fromVIP: Int) {
            val intent = Intent(context, EnterpriseCommitSuccessActivity::class.java)
            intent.putExtra("fromVIP", fromVIP)
            context.startActivity(intent)
        }
    }
}
