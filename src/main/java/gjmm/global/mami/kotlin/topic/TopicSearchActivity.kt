/*
 * Provides a topic-search screen: the presenter gets a query on start and on every edit, and
 * matching topics come back through search, the only TopicView callback given a body here. The
 * adapter is created once and reused, so each successful result replaces the rows it shows. The
 * cancel button hides the keyboard before finishing, so it does not stay open over the previous
 * screen.
 */
package gjmm.global.mami.kotlin.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.yicaoting.qidu.databinding.TopicSearchActivityBinding

class TopicSearchActivity : BaseActivity(), TopicView {
    private val binding by lazy { TopicSearchActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { TopicPresenter(this, this) }
    private val adapter by lazy { TopicSelectTopicAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Runs an empty query at once so the list fills before the user types; nothing appears
        // until a result reaches search below.
        presenter.search("")
        binding.tvCancel.clickNoRepeat {
            closeInputKeyBoard()
            finish()
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, deletions included, so clearing the field sends the same
                // empty query as the initial load.
                presenter.search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun search(model: TopicModel) {
        // Results with any other code leave the rows from the previous successful search on
        // screen.
        if (model.code == 1) {
            // Leading entry that lets the user pick no topic
            model.data.topic_list.add(0, Topic("", -1, "不选择话题"))
            adapter.setList(model.data.topic_list)
        }
    }

    override fun addSuccess(model: AddTopicBean, topic: Topic) {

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

    override fun checkBook(model: CheckBookModel) {

    }

    override fun attention(model: CodeModel) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TopicSearchActivity::class.java)
            context.startActivity(starter)
        }
    }
}
