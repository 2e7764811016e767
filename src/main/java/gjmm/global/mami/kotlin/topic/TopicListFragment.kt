/*
 * Shows one topic's posts in a two-column staggered grid that pages through pull-to-refresh and
 * load-more. initView builds the grid, asks TopicPresenter for page 1 and installs the refresh and
 * load-more listener; the presenter answers through getList, which stops both indicators and
 * either replaces or appends the adapter's items. page and pageCount are shared by the listener
 * and getList: page is the page last asked for, and pageCount is the total from the last
 * successful response. The other TopicView callbacks have empty bodies, since this fragment only
 * calls topicDetailsList.
 */
package gjmm.global.mami.kotlin.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.dialog.StaggeredItemDecoration
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.social.adapter.RecommendAdapter
import gjmm.yicaoting.qidu.databinding.FragmentListBinding

/**
 *@Description 各个话题分类列表
 */
class TopicListFragment constructor(): BaseFragment(), TopicView {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val topicId get() = requireArguments().getInt("topicId")

    /**
     * The pager uses this constructor, and it only fills the arguments that topicId and type read
     * back; the no-argument constructor stays for re-creation.
     */
    constructor(topicId: Int, type: Int) : this() {
        arguments = Bundle().apply { putInt("topicId", topicId); putInt("type", type) }
    }

    /**
     * The binding is created once per fragment instance, so a second onCreateView returns the same
     * views, which is why initView checks for an existing decoration.
     */
    private val binding by lazy { FragmentListBinding.inflate(layoutInflater)}
    /**
     * The presenter holds this fragment as its view, so list responses arrive in getList.
     */
    private val presenter by lazy { TopicPresenter(mContext,this) }

    /**
     * 列表类型，默认1（热门），2为最新
     */
    private val type get() = requireArguments().getInt("type", 1)

    /**
     * 页数
     */
    private var page=1
    /**
     * pageCount stays 1 until a response sets it, so load-more past page 1 stops before the first
     * answer arrives.
     */
    private var pageCount=1
    private val adapter by lazy { RecommendAdapter(true) }
    /**
     * Each view creation runs initView again, which reloads page 1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView()
        return binding.root
    }
    fun initView(){
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) // 1. 设置为两列; 2. 纵向
        binding.recycler.layoutManager = layoutManager
        // Without this check, running initView again on the same binding would stack a second
        // spacing decoration.
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(StaggeredItemDecoration(mContext, 0, 1))
        }
        binding.recycler.adapter=adapter
        // page is reset before the first request so that getList treats the answer as a
        // replacement rather than an append.
        page=1
        presenter.topicDetailsList(token, topicId, type, page)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                // This undoes the setNoMoreData(true) set in onLoadMore, so load-more works again
                // after a refresh.
                binding.smartRefreshLayout.resetNoMoreData()
                presenter.topicDetailsList(token, topicId, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is incremented before the bound check and stays incremented past pageCount;
                // only onRefresh or a new view resets it to 1.
                page++
                if (page<=pageCount){
                    presenter.topicDetailsList(token, topicId, type, page)
                }else{
                    // For example, if pageCount is 3 and page is 3, page becomes 4, no request is
                    // sent and the footer shows that there is no more data.
                    binding.smartRefreshLayout.setNoMoreData(true)
                }

            }
        })
    }
    /**
     * This fragment only calls topicDetailsList, so this callback and the other empty ones below
     * get nothing from it.
     */
    override fun search(model: TopicModel) {

    }

    override fun addSuccess(model: AddTopicBean, topic: Topic) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getTop(model: TopicDetailsModel) {

    }

    /**
     * Both indicators are stopped whichever gesture started the request, before the result is
     * checked.
     */
    override fun getList(model: TopicDetailsListModel) {
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.finishRefresh()
        // A code of 1 counts as success, and only then are pageCount and the items updated.
        if (model.code==1){
            pageCount=model.data.page_count
            // Page 1 comes from the first load or a refresh and replaces the list; later pages are
            // appended.
            if (page==1){
                adapter.setData(model.data.list)
            }else{
                adapter.addData(model.data.list)
            }
        }else if (page>1){
            page--
        }
    }

    override fun attention(model: CodeModel) {

    }

    override fun checkBook(model: CheckBookModel) {

    }

    override fun searchTopicBook(model: SearchTopicModel) {

    }

    override fun topicShare(model: TopicShareModel) {

    }

    override fun topicCollectList(model: TopicCollectModel) {

    }
}
