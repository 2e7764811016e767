/*
 * Shows a book-picking screen with a back button, a search button and a pager of book lists under
 * three tabs, titled footprints, collected books and bought books. initView connects the pager to
 * an XTabLayout and gives each tab a custom title view. A selected title is gold with white text,
 * the others light grey with grey text, and a listener restyles them as the selection moves.
 * liveDataBus closes the screen when a Shop event arrives on the "CheckBook" key.
 */
package gjmm.global.mami.kotlin.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.androidkun.xtablayout.XTabLayout
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.TopicSelectBookActivityBinding

//选择书籍
class TopicSlelctBookActivity()  :BaseActivity() {
    companion object{
        @JvmStatic
        fun start(context:Context){
            context.startActivity(Intent(context,TopicSlelctBookActivity::class.java))
        }
    }



    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, so initView can
     * use the views once it runs.
     */
    private val binding by lazy { TopicSelectBookActivityBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()


    }


    fun initView(){
        binding.ivBack.clickNoRepeat { finish() }
        binding.ivSearch.clickNoRepeat { TopicSearchBookActivity.start(this) }
        binding.vPage.adapter = TopicSelectBookPageAdapter(supportFragmentManager)
        // The styling loop below depends on the tabs that setupWithViewPager creates from the
        // adapter's pages, so it must stay after this call.
        binding.xTab.setupWithViewPager(binding.vPage)
        binding.xTab.apply {
            val tabCount = tabCount
            for (index in 0 until tabCount) {
                val tab: XTabLayout.Tab? = getTabAt(index)
                if (tab != null) {
                    tab.setCustomView(R.layout.check_book_custom_item)
                    val tabTitle = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
                    // Only indexes 0 to 2 get a title here; any extra page from the adapter keeps
                    // its custom view's own text.
                    when (index) {
                        0 -> {
                            tabTitle?.text = "足迹"
                        }
                        1 -> {
                            tabTitle?.text = "收藏的书"
                        }
                        2 -> {
                            tabTitle?.text = "买过的书"
                        }
                    }

                    // The listener is added after setup, so it gets no onTabSelected call for the
                    // tab that is already selected; that tab is styled here instead.
                    if (tab.isSelected()) {
                        tabTitle.setBackgroundResource(R.drawable.sharp_50_gold);
                        tabTitle.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        tabTitle.setBackgroundResource(R.drawable.sharp_50_f5);
                        tabTitle.setTextColor(Color.parseColor("#666666"))
                    }
                }
            }
        }

        // Only the style changes when the selection moves; reselecting a tab leaves it as it is.
        binding.xTab.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                val tvTitle =
                    tab.customView!!.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setBackgroundResource(R.drawable.sharp_50_gold);
                tvTitle.setTextColor(Color.parseColor("#ffffff"))
            }
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                val tvTitle =tab.customView!!.findViewById<TextView>(R.id.tvTitle) as TextView
                tvTitle.setBackgroundResource(R.drawable.sharp_50_f5);
                tvTitle.setTextColor(Color.parseColor("#666666"))
            }
            override fun onTabReselected(tab: XTabLayout.Tab) {
            }
        })



    }

    override fun liveDataBus() {
        super.liveDataBus()
        // Observed with this activity as lifecycle owner; any Shop event on "CheckBook" hides the
        // keyboard first and then finishes the screen.
        LiveDataBus.get().with("CheckBook", Shop::class.java).observe(this) {
            closeInputKeyBoard()
            finish()
        }

    }


}
