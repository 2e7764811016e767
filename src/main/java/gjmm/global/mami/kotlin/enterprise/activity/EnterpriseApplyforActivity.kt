/*
 * A form for applying for the enterprise edition. Each tap on the submit button checks the fields
 * and, if they pass, sends them with the token and the resubmission flag through
 * EnterprisePresenter. The presenter answers through applyForSuccess, and code 1 opens
 * EnterpriseCommitSuccessActivity on top of this form. That page posts the user's choice on the
 * LiveDataBus key ApplyForSuccessClick, and this form observes the key. Back closes the form, and
 * Resubmit marks later submissions with again=1.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.enterprise.presenter.EnterprisePresenter
import gjmm.global.mami.kotlin.enterprise.view.EnterpriseView
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.databinding.EnterpriseApplyforActivityBinding

class EnterpriseApplyforActivity : BaseActivity(), EnterpriseView {

    /**
     * Created lazily on the first valid submit. It takes this activity, which also implements
     * EnterpriseView, for both arguments.
     */
    private val presenter by lazy { EnterprisePresenter(this, this) }
    private val binding by lazy { EnterpriseApplyforActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setStatusBar(true)

        initView()
    }

    /**
     * Sent as a string with every application. It starts at 0, becomes 1 once the success page
     * posts Resubmit, and is not reset in this class.
     */
    private var again = 0

    fun initView() {
        binding.ivBack.clickNoRepeat {
            finish()
        }
        // The checks run in order and stop at the first failure: company name, then applicant
        // name, then phone. The description is never checked and is sent even when empty. The
        // phone check compares only the text length with 11, so a 10-character entry shows the
        // invalid-number toast.
        binding.tvBtn.clickNoRepeat {
            if (binding.editName.text.toString().isEmpty()) {
                ToastUtils2.show(this, "请输入公司名称")
            } else if (binding.editUserName.text.toString().isEmpty()) {
                ToastUtils2.show(this, "请输入您的姓名")
            } else if (binding.editTel.text.toString().isEmpty()) {
                ToastUtils2.show(this, "请输入您的手机号")
            } else if (binding.editTel.text.toString().length != 11) {
                ToastUtils2.show(this, "请输入正确的手机号")
            } else {
                presenter.enterpriseApplyFor(
                    token, again.toString(), binding.editName.text.toString(),
                    binding.editUserName.text.toString(), binding.editTel.text.toString(),
                    binding.editDes.text.toString()
                )
            }
        }
    }

    /**
     * The server message is always shown. Only code 1 opens the success page, and the form stays
     * below it so it can receive that page's bus events.
     */
    override fun applyForSuccess(model: BaseModel) {
        ToastUtils2.show(this, model.msg)
        if (model.code == 1) {
            //申请提交成功
            EnterpriseCommitSuccessActivity.start(this)
        }
    }

    /**
     * No loading indicator is shown while the presenter's request runs.
     */
    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun liveDataBus() {
        super.liveDataBus()
        // This activity is the lifecycle owner, so a value posted while the success page covers
        // the form is delivered once the form becomes active again.
        LiveDataBus.get().with("ApplyForSuccessClick", String::class.java).observe(this, {
            if (it == "Back") {
                finish()
            } else if (it.equals("Resubmit")) {
                again = 1
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EnterpriseApplyforActivity::class.java)
            context.startActivity(intent)
        }
    }
}
