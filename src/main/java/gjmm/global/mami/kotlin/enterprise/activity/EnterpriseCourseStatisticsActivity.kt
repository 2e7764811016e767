/*
 * A course statistics screen for the enterprise edition. It only inflates and shows its layout,
 * and it is reached through the companion start helper, which passes no extras.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.yicaoting.qidu.databinding.EnterpriseCourseStatisticsActivityBinding

/**
 * 企业版课程统计
 */

class EnterpriseCourseStatisticsActivity : BaseActivity() {
    /**
     * Lazily inflated. The first access is setContentView in onCreate, after super.onCreate has
     * run.
     */
    private val binding by lazy{ EnterpriseCourseStatisticsActivityBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen needs no input from its caller.
            val intent = Intent(context, EnterpriseCourseStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
