/*
 * Shows the user's collected books as a paged list, lets rows be ticked in edit mode, and sends
 * the ticked book ids to the presenter for removal. initView asks MyIndexPresenter for page 1, and
 * the presenter answers through collectBook, which merges the rows into listAll. collectBook then
 * switches between the list and the empty view, and shows or hides the host activity's edit and
 * remove buttons. Pull-to-refresh, load-more and a successful removal all change page before
 * asking for data again. The host activity must be MyCollectBookActivity, because collectBook
 * casts activity to that type.
 */
package gjmm.global.mami.model2.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.comodule.ui.CircleLoadHead
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.model2.home.dialog.TipsDialog
import gjmm.global.mami.model2.home.dialog.TipsDialogClick
import gjmm.global.mami.model2.home.model.BookHomeBean
import gjmm.global.mami.model2.me.activity.MyCollectBookActivity
import gjmm.global.mami.model2.me.adapter.CollectBookAdapter
import gjmm.global.mami.model2.me.model.CollectBookModel
import gjmm.global.mami.model2.me.model.CollectBooksModel
import gjmm.global.mami.model2.me.model.CollectNumModel
import gjmm.global.mami.model2.me.model.MyDynamicModel
import gjmm.global.mami.model2.me.model.MyIndexTopModel
import gjmm.global.mami.model2.me.presenter.MyIndexPresenter
import gjmm.global.mami.model2.me.view.MyIndexView
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.databinding.FragmentListBinding

class CollectBookFragment : BaseFragment(), MyIndexView {

    private val binding: FragmentListBinding by lazy { FragmentListBinding.inflate(layoutInflater) }

    /**
     * Holds the rows of every page loaded so far. Row clicks flip isCheck on these same objects,
     * and getRemoveIds reads those flags.
     */
    private var listAll = ArrayList<BookHomeBean>()
    private val presenter: MyIndexPresenter by lazy { MyIndexPresenter(mContext, this) }
    /**
     * The page most recently requested. pageCount is the total from the latest response and stays
     * 0 until the first response arrives.
     */
    private var page = 1
    private var pageCount = 0

    val adapter: CollectBookAdapter by lazy { CollectBookAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return binding.root
    }

    fun initView() {
        // The first page is requested before the listeners are set up. Its result arrives later
        // through collectBook.
        presenter.myCollectBook(token, page)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        // The position i is used straight as an index into listAll, because the adapter is always
        // given listAll as its data.
        adapter.setItemClickView { _, i ->
            listAll[i].isCheck = !listAll[i].isCheck
            adapter.notifyItemChanged(i)
        }
        binding.recycler.adapter = adapter
        binding.smartRefreshLayout.setRefreshHeader(CircleLoadHead(mContext))
        binding.smartRefreshLayout.setRefreshFooter(CircleLoadFoot(mContext))
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the check. With pageCount 3 and page 3, page becomes
                // 4, no request is sent, and the footer switches to no-more-data.
                page++
                if (page <= pageCount) presenter.myCollectBook(token, page)
                else binding.smartRefreshLayout.setNoMoreData(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clears the no-more-data flag so that load-more works again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData()
                presenter.myCollectBook(token, page)
            }

        })
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun collectBook(model: CollectBookModel) {
        // Both indicators are finished whichever gesture started the request, and also when the
        // response code is not 1.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        if (model.code == 1 && model.data != null) {
            pageCount = model.data.pagecount
            // Page 1 replaces the accumulated rows and later pages are appended, so a refresh or a
            // reload after removal discards old check flags.
            if (page == 1) listAll.clear()
            if (model.data.list != null) listAll.addAll(model.data.list)
            // Passes the activity's current edit state so that newly loaded rows render in the
            // matching mode.
            adapter.setList(listAll, (activity as MyCollectBookActivity).isEdit)
            if (listAll.size > 0) {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                (activity as MyCollectBookActivity).binding.tvEdit.visibility = View.VISIBLE
            } else {
                (activity as MyCollectBookActivity).binding.tvEdit.visibility = View.GONE
                (activity as MyCollectBookActivity).binding.tvRemove.visibility = View.GONE

                // The empty-state picture and text come from the response, not from local
                // resources.
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title

                binding.smartRefreshLayout.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun collectBooks(model: CollectBooksModel?) {
    }

    override fun myDynamic(model: MyDynamicModel?) {
    }

    override fun myIndexTop(model: MyIndexTopModel?) {
    }

    override fun getCollectNum(model: CollectNumModel?) {
    }

    override fun removeSuccess(model: BaseModel) {
        if (model.code == 1) {
            // After a successful removal the list is reloaded from page 1, which rebuilds listAll
            // without the removed books.
            page = 1
            presenter.myCollectBook(token, page)
        }
    }

    /**
     * Builds a string such as "12,34," with a trailing comma after each checked book_id. It
     * returns an empty string when nothing is checked.
     */
    private fun getRemoveIds(): String {
        val builder = StringBuilder()
        for (bean in listAll) {
            if (bean.isCheck) builder.append(bean.book_id).append(",")
        }
        return builder.toString()
    }


    fun remove() {
        val removeIds = getRemoveIds()
        // An empty id string means no row is ticked, so a toast is shown instead of the
        // confirmation dialog.
        if (!TextUtils.isEmpty(removeIds)) {
            TipsDialog(mContext, "确定要移除收藏吗？", null, "取消", "确定", object : TipsDialogClick {
                override fun clickCancel(dialog: TipsDialog) {
                    dialog.dismiss()
                }

                override fun clickConfirm(dialog: TipsDialog) {
                    // drop the trailing comma
                    val s = removeIds.substring(0, removeIds.length - 1)
                    // The outcome arrives through removeSuccess, which reloads only when the
                    // response code is 1.
                    presenter.bookCancleCollect(token, s)
                }
            }).show()
        } else {
            ToastUtils2.show(mContext, "请先选择书籍")
        }
    }

    fun setEdit(isEdit: Boolean) {
        // Only the adapter's display mode changes. The isCheck flags in listAll keep their values.
        adapter.setEdit(isEdit)
    }

}
