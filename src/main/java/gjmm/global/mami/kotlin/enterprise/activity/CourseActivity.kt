/*
 * An activity that keeps a lazily created CourseActivityBinding and whose onCreate passes straight
 * to BaseActivity.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.yicaoting.qidu.databinding.CourseActivityBinding

class CourseActivity : BaseActivity() {

    private val binding by lazy { CourseActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
