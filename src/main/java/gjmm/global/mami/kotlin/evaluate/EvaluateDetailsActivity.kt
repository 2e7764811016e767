/*
 * Shows a paged list of reviews for the book id passed in through start, with data from
 * EvaluatePresenter drawn by EvaluateDetatilsAdapter. initView sends the first page request and
 * wires pull-to-refresh and load-more, and each of these asks the presenter for a page.
 * evaluateDetailsSuccess receives the answer, updates pageCount and merges the rows into listAll.
 * The page counter is shared by both listener paths and the callback, so it must name the page
 * last requested.
 */
package gjmm.global.mami.kotlin.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.comodule.ui.FlyBeefRefresh
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.model.OrderListModel
import gjmm.yicaoting.qidu.databinding.EvaluateDetailsActivityBinding

class EvaluateDetailsActivity : BaseActivity(), EvaluateView {

    private val binding: EvaluateDetailsActivityBinding by lazy {
        EvaluateDetailsActivityBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Owned here and handed by reference to the adapter, so clearing or appending to it changes
     * what the adapter shows once notified.
     */
    private var listAll: ArrayList<EvaluateBean> = ArrayList()
    private val presenter: EvaluatePresenter by lazy { EvaluatePresenter(this, this) }
    private var page = 1 //为了加载更多做准备
    /**
     * Total page count reported by the server. It stays 0 until the first successful response, so
     * a load-more before then goes straight to no-more-data.
     */
    private var pageCount = 0

    private val evaluateAdapter by lazy {
        EvaluateDetatilsAdapter(listAll)
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context, book_id: Int
        ) {
            Intent(context, EvaluateDetailsActivity::class.java).apply {
                // Read back in initView and in the listeners, with a default of 0 when the extra
                // is absent.
                putExtra("book_id", book_id)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.smartRefreshLayout.setRefreshHeader(FlyBeefRefresh(this))
        binding.smartRefreshLayout.setRefreshFooter(CircleLoadFoot(this))
        // The first request goes out before the adapter is attached, and its rows reach listAll
        // through evaluateDetailsSuccess.
        presenter.evaluateDetails(
            token, intent.getIntExtra("book_id", 0), page
        )
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@EvaluateDetailsActivity)
            adapter = evaluateAdapter
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and clears the footer's no-more-data state so
                // load-more works again.
                page = 1
                refreshLayout.resetNoMoreData()
                presenter.evaluateDetails(
                    token, intent.getIntExtra("book_id", 0), page
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the check. With pageCount 3 and page 3, it becomes
                // 4, no request is sent and the footer reports no more data.
                page += 1
                if (page <= pageCount) {
                    presenter.evaluateDetails(
                        token, intent.getIntExtra("book_id", 0), page
                    )
                } else {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun evaluateSuccess(model: CodeModel) {
    }

    override fun evaluateDetailsSuccess(model: EvaluateDetailsModel) {
        // Both indicators are closed on every response, whichever gesture started the request.
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.finishRefresh()
        if (model.code == 1) {
            pageCount = model.data.pagecount
            // Page 1 means a first load or a refresh, so old rows are dropped before the new ones
            // are appended.
            if (page == 1) {
                listAll.clear()
            }
            listAll.addAll(model.data.list)
            evaluateAdapter.setListData(listAll)
        } else if (page > 1) {
            page -= 1
        }
    }

    override fun evaluateGoods(model: OrderListModel) {
    }
}
