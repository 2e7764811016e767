/*
 * Shows one category's seckill goods as a paged list. The first page is requested when the view is
 * created, and load-more asks the presenter for later pages until the server's page count is
 * passed. Results come back through getData, which replaces the list on page 1 and appends
 * otherwise. Failures come back through onError, which rolls the page back.
 */
package gjmm.global.mami.kotlin.seckill

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.comodule.ui.FlyBeefRefresh
import gjmm.global.mami.app.BaseFragment
import gjmm.yicaoting.qidu.databinding.SeckillFragmentListBinding

@Suppress("DEPRECATION")
class SeckillFragment() : BaseFragment(), SeckillView {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    private val cat_id get() = requireArguments().getString("cat_id").orEmpty()

    /**
     * Stores cat_id where the getter reads it; a fragment with no arguments would make that getter
     * throw.
     */
    constructor(cat_id: String) : this() {
        arguments = Bundle().apply { putString("cat_id", cat_id) }
    }

    private val presenter by lazy { SeckillPresenter(mContext, this) }
    private lateinit var binding: SeckillFragmentListBinding
    private var adapter: NewSeckillGoodsAdapter? = null
    private var listAll: MutableList<GoodsListBean>? = null
    /**
     * page is the last page requested, counting from 1; pageCount comes from the latest successful
     * response and is 0 until then.
     */
    private var page = 0
    private var pageCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeckillFragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        listAll = ArrayList()
        adapter = NewSeckillGoodsAdapter(cat_id)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        page = 1
        // Type 2 is sent when cat_id is empty, otherwise 1; load-more and refresh repeat this
        // rule.
        presenter.getData(cat_id, if (TextUtils.isEmpty(cat_id)) 2 else 1, page)
        binding.srl.setRefreshHeader(FlyBeefRefresh(mContext))
        binding.srl.setRefreshFooter(CircleLoadFoot(mContext))
        binding.srl.setEnableRefresh(false)
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is advanced before the check: with pageCount 3 and page 3, page becomes 4,
                // no request is sent and no-more-data is shown.
                page++
                if (page <= pageCount) presenter.getData(cat_id, if (TextUtils.isEmpty(cat_id)) 2 else 1, page)
                else binding.srl.setNoMoreData(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                binding.srl.resetNoMoreData()
                presenter.getData(cat_id, if (TextUtils.isEmpty(cat_id)) 2 else 1, page)
            }
        })
    }

    override fun getIndex(model: SeckillIndexModel) {
    }

    override fun getData(model: SeckillListModel) {
        binding.srl.finishLoadMore()
        binding.srl.finishRefresh()
        // Only code 1 updates pageCount and the list; any other code just stops the indicators.
        if (model.code == 1) {
            pageCount = model.data.page_count
            // Page 1 replaces the collected items and later pages append, then the whole list is
            // handed to the adapter.
            if (page == 1) {
                listAll!!.clear()
            }
            listAll!!.addAll(model.data.goods_list)
            adapter!!.setList(listAll)
        }
    }

    override fun onError() {
        // Stops both indicators and steps back a failed load-more's page so the next one asks for
        // it again.
        binding.srl.finishLoadMore()
        binding.srl.finishRefresh()
        if (page > 1) page--
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
