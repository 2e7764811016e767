/*
 * Shows either the sign-in record list or the exchange record list, depending on the isSignin
 * extra passed to start. initView sets the title and fires the matching presenter request once,
 * from onCreate. The result arrives in getMyCoinListDetails, which switches between the list and
 * an empty-state view. The other CoinExchangeView callbacks are left empty.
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
import gjmm.yicaoting.qidu.databinding.RecordListActivityBinding

/**
 * 签到记录 或 兑换记录
 */
class RecordActivity : BaseActivity(), CoinExchangeView {

    companion object {
        @JvmStatic
        fun start(context: Context, isSignin: Boolean) {
            val intent = Intent(context, RecordActivity::class.java)
            intent.putExtra("isSignin", isSignin)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { RecordListActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { CoinExchangePresenter(this, this) }
    private val adapter by lazy { CoinDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike MyCoinActivity, content is set before initView. Both orders work because binding
        // is inflated lazily.
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // A missing extra reads as false, so the screen falls back to exchange records.
        if (intent.getBooleanExtra("isSignin", false)) {
            binding.tvTitle.text = "签到记录"

            presenter.signinDetails(token)

        } else {
            binding.tvTitle.text = "兑换记录"
            presenter.conversionListDetails(token)
        }

        binding.ivBack.clickNoRepeat {
            finish()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getHome(model: CoinExchangeModel) {

    }

    override fun getMyCoinListDetails(model: CoinListDetailsModel) {
        // Any code other than 1 is ignored. Unlike MyCoinActivity, no balance or rule link is read
        // here.
        if (model.code == 1) {
            // A null or empty list hides the recycler and shows the server's empty image and title
            // instead.
            if (model.data.details_list == null || model.data.details_list.isEmpty()) {
                binding.recycler.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title
            } else {
                binding.recycler.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                adapter.list = model.data.details_list
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun exchange(model: BaseModel) {

    }
}
