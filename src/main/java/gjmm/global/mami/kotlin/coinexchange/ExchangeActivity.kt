/*
 * Shows the coin exchange home screen: a two-column grid of exchangeable goods and the user's coin
 * count, reloaded from CoinExchangePresenter each time the screen resumes. The presenter answers
 * through the CoinExchangeView callbacks, and only getHome changes the screen here. The header
 * fades in as the page scrolls, and the buttons open the coin and record screens.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.ExchangeActivityBinding

/**
 * 兑换商品
 */
class ExchangeActivity:BaseActivity(),CoinExchangeView {
    private val binding by lazy { ExchangeActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { CoinExchangePresenter(this,this) }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent =
                Intent(context, ExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView can run before setContentView because the lazy binding inflates its views on
        // first access.
        initView()
        setContentView(binding.root)
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    fun initView(){
        setStatusBar()
        binding.recycler.layoutManager = GridLayoutManager(this,2)
        binding.nsl.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val i = scrollY.toFloat() /Utils.dip2px(this,130f)
            binding.viewTop.alpha = if (i < 1) i else 1f
            binding.viewTitleBg.alpha = if (i < 1) i else 1f
        }

        binding.ivBack.clickNoRepeat {
            finish()
        }

        binding.tvNum.clickNoRepeat {
            MyCoinActivity.start(this)
        }

        binding.tvRecord.clickNoRepeat {
            RecordActivity.start(this,false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not once in onCreate, shows the new balance and list after
        // coming back from the detail screen.
        presenter.coinList(token)
    }

    override fun getMyCoinListDetails(model: CoinListDetailsModel) {

    }

    override fun getHome(model: CoinExchangeModel) {
        // Any other code leaves the previous count and adapter in place.
        if (model.code == 1){
            binding.tvNum.text = model.data.pavilion_num.toString()
            binding.recycler.adapter = ExchangeAdapter(model.data.exchange_list)
        }
    }

    override fun exchange(model: BaseModel) {

    }
}
