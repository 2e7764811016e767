/*
 * A screen that shows the EnterpriseApplyforActivityBinding layout. It is opened through the
 * companion start helper, which launches it from any Context without extras.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.yicaoting.qidu.databinding.EnterpriseApplyforActivityBinding

class EnterpriseAddMemberActivity : BaseActivity() {

    /**
     * The binding is inflated on first access. That access is the setContentView call in onCreate,
     * so layoutInflater is first used once the activity exists.
     */
    private val binding by lazy{ EnterpriseApplyforActivityBinding.inflate(layoutInflater)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EnterpriseAddMemberActivity::class.java)
            context.startActivity(intent)
        }
    }
}
