/*
 * Shows a month calendar whose header shows year and month. The arrow buttons page it back or
 * forward, and the back button closes the screen. The header is first set from the calendar's
 * initialize date and then reset after each page turn.
 */
package gjmm.global.mami.kotlin.enterprise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.databinding.EnterpriseStudyTimeBinding

class StudyTimeActivity : BaseActivity() {

    private val binding by lazy { EnterpriseStudyTimeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        binding.tvDate.text = "${binding.monthCalendar.initializeDate.year}年 " +
                "${binding.monthCalendar.initializeDate.monthOfYear}月"

        binding.ivCalendarLeft.clickNoRepeat {
            binding.monthCalendar.toLastPager()
            // Year and month come from the date at index 6 of the new page. The size check means
            // there are at least eight dates, so that index exists. If there are fewer, the header
            // keeps its old text.
            if (binding.monthCalendar.currPagerDateList.size > 7) {
                binding.tvDate.text = "${binding.monthCalendar.currPagerDateList[6].year}年 " +
                        "${binding.monthCalendar.currPagerDateList[6].monthOfYear}月"
            }
        }
        binding.ivCalendarRight.clickNoRepeat {
            binding.monthCalendar.toNextPager()
            if (binding.monthCalendar.currPagerDateList.size > 7) {
                binding.tvDate.text = "${binding.monthCalendar.currPagerDateList[6].year}年 " +
                        "${binding.monthCalendar.currPagerDateList[6].monthOfYear}月"
            }
        }
    }

    fun initView() {
        binding.ivBack.clickNoRepeat { finish() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, StudyTimeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
