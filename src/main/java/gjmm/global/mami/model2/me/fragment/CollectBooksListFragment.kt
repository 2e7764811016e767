/*
 * Shows the user's book lists as a paged list backed by BooksPresenter.myCreateBooks. Each
 * response comes back through getData, which replaces the adapter rows for page 1 and appends them
 * for later pages. Pull-to-refresh, load-more and a "BooksListChange" event on LiveDataBus all
 * request data again, and the refresh and the event both restart from page 1. The other BooksView
 * callbacks have empty bodies here.
 */
package gjmm.global.mami.model2.me.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.adapter.CollectBooksListAdapter
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.me.model.CreateBooksModel
import gjmm.global.mami.model2.me.model.MoreBooksModel
import gjmm.global.mami.model2.me.presenter.BooksPresenter
import gjmm.global.mami.model2.me.view.BooksView
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.FragmentListBinding

class CollectBooksListFragment : BaseFragment(), BooksView {

    private val binding: FragmentListBinding by lazy { FragmentListBinding.inflate(layoutInflater) }
    private val presenter: BooksPresenter by lazy { BooksPresenter(mContext, this) }

    private val adapter: CollectBooksListAdapter by lazy { CollectBooksListAdapter() }

    private var page = 1
    private var pageCount = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    fun initView() {
        // Requests the first page as soon as the view is built. The rows appear when getData runs.
        presenter.myCreateBooks(token, page)
        binding.smartRefreshLayout.setBackgroundResource(R.color.fa)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                refreshLayout.resetNoMoreData()
                presenter.myCreateBooks(token, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the check. When it passes pageCount, no request is
                // sent and the footer is marked as having no more data.
                page++
                if (page <= pageCount) presenter.myCreateBooks(token, page)
                else refreshLayout.setNoMoreData(true)
            }

        })
    }

    override fun myCollectBooks(model: MyCollectBooksModel?) {

    }

    override fun getData(model: MoreBooksModel) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A response whose code is not 1 leaves the current rows untouched, but the indicators
        // above are still stopped.
        if (model.code == 1 && model.data != null) {
            pageCount = model.data.pagecount
            // The first page replaces the rows and later pages are appended after them.
            adapter.list = if (page == 1) model.data.list else adapter.list + model.data.list
            // The whole list is redrawn because adapter.list is replaced by a new list, even when
            // rows are only appended.
            adapter.notifyDataSetChanged()
        }
    }

    override fun addSuccess(model: CodeModel?) {
    }

    override fun moveSuccess(model: CodeModel?) {
    }

    override fun delSuccess(model: CodeModel?) {
    }

    override fun createSuccess(model: CreateBooksModel?) {
    }

    override fun createBooksDetails(model: CreateBooksDetailsModel?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun liveDataBus() {
        super.liveDataBus()
        // This fragment is the lifecycle owner of the observer. Any String posted under
        // "BooksListChange" triggers a reload from page 1, and the payload itself is ignored.
        LiveDataBus.get().with("BooksListChange", String::class.java).observe(this) {
            page = 1
            binding.smartRefreshLayout.resetNoMoreData()
            presenter.myCreateBooks(token, page)
        }
    }

}
