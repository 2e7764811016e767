/*
 * The enterprise edition's VIP introduction page. It shows its layout, wires the back icon to
 * close the page, and is launched by the companion start helper without extras.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.databinding.EnterpriseVipActivityBinding

/**
 * 企业版-VIP介绍
 */

class EnterpriseVipActivity : BaseActivity() {

    private val binding by lazy { EnterpriseVipActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
    }

    fun initView() {

        // Closing only finishes this page and returns to whichever screen launched it. No result
        // or bus event is sent back.
        binding.ivBack.clickNoRepeat {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EnterpriseVipActivity::class.java))
        }
    }
}
