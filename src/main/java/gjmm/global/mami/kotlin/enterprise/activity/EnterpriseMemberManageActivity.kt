/*
 * A member management screen. onCreate inflates and shows its layout, then runs initView, and the
 * companion start helper launches it from any Context without extras.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.yicaoting.qidu.databinding.EnterpriseMemberManageBinding

class EnterpriseMemberManageActivity : BaseActivity() {

    private val binding by lazy{ EnterpriseMemberManageBinding.inflate(layoutInflater)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Runs after setContentView, so any views reached through the binding are already attached
        // when initView runs.
        initView()
    }

    fun initView(){

    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EnterpriseMemberManageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
