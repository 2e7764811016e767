/*
 * Lists the topics the current user has collected, reusing a generic list layout with refresh and
 * load-more switched off. initView asks TopicPresenter for the list with token. The presenter
 * answers through the TopicView callback topicCollectList, which either fills the RecyclerView
 * with a TopicCollectAdapter or shows an empty-state image and title. A "CollectTopic" event on
 * LiveDataBus triggers the same request again.
 */
package gjmm.global.mami.model2.social.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.topic.AddTopicBean
import gjmm.global.mami.kotlin.topic.CheckBookModel
import gjmm.global.mami.kotlin.topic.SearchTopicModel
import gjmm.global.mami.kotlin.topic.Topic
import gjmm.global.mami.kotlin.topic.TopicCollectModel
import gjmm.global.mami.kotlin.topic.TopicDetailsListModel
import gjmm.global.mami.kotlin.topic.TopicDetailsModel
import gjmm.global.mami.kotlin.topic.TopicModel
import gjmm.global.mami.kotlin.topic.TopicPresenter
import gjmm.global.mami.kotlin.topic.TopicShareModel
import gjmm.global.mami.kotlin.topic.TopicView
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.social.adapter.TopicCollectAdapter
import gjmm.yicaoting.qidu.databinding.FragmentListBinding

class CollectTopicFragment : BaseFragment(), TopicView {
    private val binding: FragmentListBinding by lazy {
        FragmentListBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Created lazily on first use in initView, with mContext and this fragment as the TopicView
     * that receives results.
     */
    private val presnter: TopicPresenter by lazy { TopicPresenter(mContext, this) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    fun initView() {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(false)
        presnter.topicCollectList(token)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
    }

    override fun topicCollectList(model: TopicCollectModel) {
        // Only code 1 is handled; any other code leaves the screen as it was and shows no error.
        if (model.code == 1) {
            // A null list and an empty list both show the empty state, built from the response's
            // empty_img and title.
            if (model.data.list == null || model.data.list.isEmpty()) {
                binding.nslEmpty.visibility = View.VISIBLE
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty)
                binding.tvEmpty.text = model.data.title
            } else {
                // Each successful, non-empty response builds a fresh adapter over the new list
                // instead of updating the old one.
                binding.recycler.adapter = TopicCollectAdapter(model.data.list)
                binding.nslEmpty.visibility = View.GONE
            }
        }
    }

    override fun liveDataBus() {
        super.liveDataBus()
        val guanzhu = LiveDataBus.get().with("CollectTopic", String::class.java)
        // Observed with this fragment as the lifecycle owner. Each value on the channel, whatever
        // its content, requests the list again.
        guanzhu.observe(this) {
            presnter.topicCollectList(token)
        }
    }

    /**
     * This screen only acts on topicCollectList; the other TopicView callbacks, from here down, do
     * nothing.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getTop(model: TopicDetailsModel) {

    }

    override fun search(model: TopicModel) {

    }

    override fun searchTopicBook(model: SearchTopicModel) {

    }

    override fun addSuccess(model: AddTopicBean, topic: Topic) {

    }

    override fun attention(model: CodeModel) {

    }

    override fun checkBook(model: CheckBookModel) {

    }

    override fun getList(model: TopicDetailsListModel) {

    }

    override fun topicShare(model: TopicShareModel) {

    }
}
