/*
 * Shows one status's after-sale records as a paged list with pull-to-refresh and load-more, asking
 * AfterSalePresenter for pages and getting the answers back through the AfterSaleView callbacks.
 * The fields page and pageCount are shared by the refresh listener, the result callback and
 * onError. A request goes out with page, and getListData then uses that same page to decide
 * whether to replace the list or append to it. Deleting a row goes from the adapter's callback to
 * a confirmation dialog and then to the presenter. A successful delete, or a "Success" message on
 * the "AfterSale" LiveDataBus channel, reloads from page 1.
 */
package gjmm.global.mami.kotlin.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.comodule.ui.FlyBeefRefresh
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.dialog.TipsDialog
import gjmm.global.mami.model2.home.dialog.TipsDialogClick
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.yicaoting.qidu.databinding.OrderListFragmentBinding

/**
 * 售后申请
 */
class AfterSaleFragment() : BaseFragment(), AfterSaleView {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val status get() = requireArguments().getInt("status")

    /**
     * Stores status in a new Bundle; if a fragment made with the no-argument constructor gets no
     * arguments, reading status throws from requireArguments.
     */
    constructor(status: Int) : this() {
        arguments = Bundle().apply { putInt("status", status) }
    }

    private lateinit var binding: OrderListFragmentBinding
    /**
     * Stays null until the first successful answer, so the lazily built adapter starts with null
     * and shows zero rows.
     */
    var listAll: MutableList<Sale>? = null
    val adapter: AfterSaleListAdapter by lazy { AfterSaleListAdapter(listAll) }
    /**
     * Number of the last page requested; pageCount is the upper bound for load-more, taken from
     * the last successful answer.
     */
    var page: Int = 1
    var pageCount: Int = 1
    val presenter: AfterSalePresenter by lazy {
        AfterSalePresenter(mContext, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OrderListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        adapter.setCallBack(object : DelAfterSaleBack {
            override fun del(bean: Sale) {
                TipsDialog(mContext, "您确定删除吗？", null, "取消", "确定",
                    object : TipsDialogClick {
                        override fun clickCancel(dialog: TipsDialog) {
                            dialog.dismiss()
                        }

                        override fun clickConfirm(dialog: TipsDialog) {
                            presenter.delAfterSale(token, bean.back_id)
                        }
                    }).show()
            }
        })
        // Requests page 1 as soon as the view is set up; the answer arrives in getListData or
        // onError.
        presenter.getListData(token, status, page)
        binding.smartRefreshLayout.setRefreshHeader(FlyBeefRefresh(mContext))
        binding.smartRefreshLayout.setRefreshFooter(CircleLoadFoot(mContext))
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Turns the footer back on after an earlier setNoMoreData(true), so load-more
                // works again after a refresh.
                refreshLayout.resetNoMoreData()
                presenter.getListData(token, status, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with pageCount 3 and page 3 shown, load-more makes page 4, which is
                // above 3, so no request is sent and the footer shows no more data.
                page++
                if (page <= pageCount) {
                    presenter.getListData(token, status, page)
                } else {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
    }

    override fun getListData(model: AfterSaleModel) {
        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more asked for the page.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // Any code other than 1 leaves the list, pageCount and the empty view unchanged.
        if (model.code == 1) {
            pageCount = model.data.pagecount
            if (page == 1) {
                // A null sale_list on page 1 sets listAll to null, which the adapter counts as
                // zero rows; on later pages nothing is appended while listAll is null.
                this.listAll = model.data.sale_list?.toMutableList()
            } else {
                model.data.sale_list?.let { listAll?.addAll(it) }
            }
            // Reassigned because page 1 builds a new list object that the adapter does not yet
            // hold; an empty answer so clears the rows shown before (a deleted record's).
            adapter.list = this.listAll
            adapter.notifyDataSetChanged()
            // A non-empty empty_img shows the placeholder.
            if (!model.data.empty_img.isNullOrEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title
            } else {
                binding.llEmpty.visibility = View.GONE
            }
        }
    }

    override fun onError() {
        // Stops both indicators and steps back a failed load-more's page so the next one asks for
        // it again.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        if (page > 1) page--
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun commitSuccess(model: CodeModel) {
    }

    /**
     * After a confirmed delete, reloads from page 1 and re-enables load-more, so the removed row
     * disappears when the new first page arrives.
     */
    override fun delSuccess(model: CodeModel) {
        if (model.code == 1) {
            page = 1
            binding.smartRefreshLayout.resetNoMoreData()
            presenter.getListData(token, status, page)
        }
    }

    override fun replySuccess(model: CodeModel) {
    }

    override fun getApplyForIndex(model: ApplyForIndexBean) {
    }

    override fun getDetails(model: ApplyForDetailsModel) {
    }

    override fun getType(model: ApplyForModel) {
    }

    override fun liveDataBus() {
        super.liveDataBus()
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment, so
        // messages are only handled while it is active.
        LiveDataBus.get().with("AfterSale", String::class.java).observe(this) {
            if (it == "Success") {
                page = 1
                binding.smartRefreshLayout.resetNoMoreData()
                presenter.getListData(token, status, page)
            }
        }
    }
}
