/*
 * Provides a book-search screen that reuses the topic-search layout with a different hint, sending
 * the token and the current query to the presenter's book search. Results arrive in
 * searchTopicBook, which builds a fresh TopicSelectBookAdapter for each successful response.
 * Picking a row is handled inside that adapter, which finishes this activity and posts the chosen
 * book on the bus.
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

class TopicSearchBookActivity : BaseActivity(), TopicView {
    private val binding by lazy { TopicSearchActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { TopicPresenter(this, this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.editSearch.hint = "搜索书籍"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Sends an empty query right away so books are listed before any typing; no adapter is
        // attached until that result arrives.
        presenter.searchTopicBook(token, "")
        binding.tvCancel.clickNoRepeat {
            closeInputKeyBoard()
            finish()
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the query from the field rather than from s; both hold the same text at
                // this point.
                presenter.searchTopicBook(token, binding.editSearch.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Left empty because this screen never asks for a topic search.
     */
    override fun search(model: TopicModel) {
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
        if (model.code == 1) {
            // A new adapter replaces the old one on each successful result, so no old rows are
            // merged in; a non-1 code keeps the previous list.
            binding.recycler.adapter =
                TopicSelectBookAdapter(this@TopicSearchBookActivity, model.data.shop_list)
        }
    }

    override fun checkBook(model: CheckBookModel) {

    }

    override fun attention(model: CodeModel) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TopicSearchBookActivity::class.java)
            context.startActivity(starter)
        }
    }
}
