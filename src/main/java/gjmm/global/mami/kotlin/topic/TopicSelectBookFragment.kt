/*
 * Shows one page of books for a numeric type: on view creation it asks the presenter's checkBook
 * for that type and, when the reply succeeds, shows either the book rows or an empty-state image
 * and title. Refresh and load-more are switched off, so each page makes only the one request. Only
 * checkBook of the TopicView callbacks has a body here; the rest are empty.
 */
package gjmm.global.mami.kotlin.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.yicaoting.qidu.databinding.FragmentListBinding

class TopicSelectBookFragment() : BaseFragment(), TopicView {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val type get() = requireArguments().getInt("type")

    /**
     * Stores the type in arguments so that a fragment re-created through the no-argument
     * constructor still finds it.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    private val binding by lazy { FragmentListBinding.inflate(layoutInflater) }
    private val presenter by lazy { TopicPresenter(mContext, this) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the list and sends the request before the view is returned, so the result may
        // arrive after the view is attached.
        initView()
        return binding.root
    }

    fun initView() {
        // Both gestures are turned off because the page is loaded once and never paged.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        // The token and the page type together select which books are returned.
        presenter.checkBook(token, type)
    }

    override fun search(model: TopicModel) {

    }

    override fun addSuccess(model: AddTopicBean, topic: Topic) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun checkBook(model: CheckBookModel) {
        // Any other code changes nothing, so neither the list nor the empty state is shown.
        if (model.code == 1) {
            if (model.data.shop_list.isNotEmpty()) {
                // The host activity is passed so that tapping a book finishes the screen holding
                // the pager.
                binding.recycler.adapter =
                    TopicSelectBookAdapter(requireActivity(), model.data.shop_list)
                binding.nslEmpty.visibility = View.GONE
            } else {
                // The empty image and title both come from the same reply, so the server decides
                // the empty-state content.
                binding.nslEmpty.visibility = View.VISIBLE
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title
            }
        }
    }

    override fun attention(model: CodeModel) {

    }

    override fun getList(model: TopicDetailsListModel) {

    }

    override fun topicShare(model: TopicShareModel) {

    }

    override fun topicCollectList(model: TopicCollectModel) {

    }

    override fun getTop(model: TopicDetailsModel) {

    }

    override fun searchTopicBook(model: SearchTopicModel) {

    }

}
