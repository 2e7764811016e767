/*
 * Shows the user's coin balance (binding.tvNum) and a list of detail rows, and asks
 * CoinExchangePresenter for fresh data each time the screen resumes. Results come back through the
 * CoinExchangeView callbacks. Only getMyCoinListDetails does anything: it fills the balance,
 * stores the rule link, and shows either the list or an empty-state image and text. Scrolling
 * binding.nsl fades in the top bar, and the buttons open the exchange screen, the sign-in screen
 * and the rule article.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.signin.SignInActivity
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.MyCoinActivityBinding

class MyCoinActivity : BaseActivity(), CoinExchangeView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCoinActivity::class.java))
        }
    }

    private val binding by lazy { MyCoinActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { CoinExchangePresenter(this, this) }
    private val adapter by lazy { CoinDetailAdapter() }
    /**
     * Rule article URL from the last successful load. It stays empty until then, so tapping tvRule
     * does nothing before data arrives.
     */
    private var rule = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before setContentView. This works because binding is a lazy inflate, and
        // initView's first use of it triggers the inflation.
        initView()
        setContentView(binding.root)
    }

    fun initView() {
        setStatusBar()
        binding.nsl.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = scrollY.toFloat() / Utils.dip2px(this, 130f)
            binding.viewTop.alpha = if (alpha < 1F) alpha else 1.0f
            binding.viewTitleBg.alpha = if (alpha < 1F) alpha else 1.0f
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.ivBack.clickNoRepeat {
            finish()
        }
        binding.tvBtn1.clickNoRepeat {
            ExchangeActivity.start(this)
        }
        binding.tvBtn2.clickNoRepeat {
            SignInActivity.start(this)
        }
        binding.tvRule.clickNoRepeat {
            if (rule.isNotEmpty()) {
                val intent= Intent(this, ArticleActivity::class.java)
                intent.putExtra("url",rule)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the balance and list are requested again after returning
        // from any screen opened here.
        presenter.exchangeListDetails(token)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getHome(model: CoinExchangeModel) {

    }

    override fun getMyCoinListDetails(model: CoinListDetailsModel) {
        // Any code other than 1 leaves the screen unchanged, and keeps the previous rule link.
        if (model.code == 1) {
            binding.tvNum.text = model.data.pavilion_num
            rule = model.data.rule_link
            // A null or empty list switches to the empty-state view, using the image and title
            // supplied in the same response.
            if (model.data.details_list == null || model.data.details_list.isEmpty()) {
                binding.recycler.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title
            } else {
                binding.recycler.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                // The whole list is replaced, so the adapter is told that all data changed.
                adapter.list = model.data.details_list
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun exchange(model: BaseModel) {

    }
}
