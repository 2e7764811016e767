/*
 * Runs a search screen. Typed text goes to SearchPresenter, which reports back through getData
 * (hot and recommended words plus the hint keyword) and searchHint (suggestions). Submitting from
 * the keyboard, tapping a suggestion, or tapping a history or recommended chip opens
 * SearchResultActivity and finishes this screen. Recent terms live in historyList, which initView
 * loads from Hawk key "search_cache" and onPause writes back. Every add path puts the newest term
 * first, skips duplicates and caps the list at ten.
 */
package gjmm.global.mami.model2.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.home.adapter.SearchHistoryAdapter
import gjmm.global.mami.model2.home.adapter.SearchHotAdapter
import gjmm.global.mami.model2.home.adapter.SearchKeyMateAdapter
import gjmm.global.mami.model2.home.dialog.TipsDialog
import gjmm.global.mami.model2.home.dialog.TipsDialogClick
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel
import gjmm.global.mami.model2.home.model.SearchHintModel
import gjmm.global.mami.model2.social.model.BookSearchResultModel
import gjmm.global.mami.model2.social.model.HotSearchModel
import gjmm.global.mami.model2.social.presenter.SearchPresenter
import gjmm.global.mami.model2.social.view.SearchView
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.SearchLayoutBinding

class SearchActivity : BaseActivity(), SearchView {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SearchActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Stays null until initView loads it. The editor action, the suggestion tap and the clear
     * dialog all share it, which is why they use !!.
     */
    var historyList: MutableList<String>? = null

    private val searchHotAdapter by lazy {
        SearchHotAdapter()
    }
    private val keyMateAdapter by lazy {
        SearchKeyMateAdapter()
    }
    /**
     * Assigned in onCreate before initView runs, so every listener can use it.
     */
    lateinit var binding: SearchLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // The presenter is local, so only the listeners below capture it. Its results arrive
        // through this activity's SearchView callbacks, not as return values.
        val presenter = SearchPresenter(this, this)
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit that leaves text sends a suggestion request. Clearing the field hides
            // both the clear button and the suggestion list, and searchHint shows the list again
            // only for a non-empty result.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                    presenter.searchHintList(s.toString())
                } else {
                    binding.ivClear.visibility = View.GONE
                    binding.recyclerHintList.visibility = View.GONE
                }
            }

        })
        binding.recyclerHot.layoutManager = LinearLayoutManager(this)
        binding.recyclerHot.adapter = searchHotAdapter
        presenter.searchData()
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // Action id 0 is IME_ACTION_UNSPECIFIED, as sent by a hardware Enter. Only events that
        // carry a KeyEvent, or the keyboard's search action, start a search. Returning false leaves the default editor handling in
        // place.
        binding.editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field searches for the suggested hint keyword instead
                    if (!TextUtils.isEmpty(binding.editSearch.text.toString())) {
                        // A term already in the list stays where it is and is not moved to the
                        // front. With ten entries, a new term drops index 9 and is inserted at 0,
                        // so the size stays 10.
                        if (!historyList!!.contains(binding.editSearch.text.toString())) {
                            if (historyList!!.size == 10) {
                                historyList!!.removeAt(9)
                            }
                            historyList!!.add(0, binding.editSearch.text.toString())
                        }
                        SearchResultActivity.start(
                            this@SearchActivity,
                            binding.editSearch.text.toString()
                        )
                    } else {
                        // The hint comes from key_words in getData, so this branch searches for
                        // the server-suggested word. It records that word in history by the same
                        // rule.
                        if (!historyList!!.contains(binding.editSearch.hint.toString())) {
                            if (historyList!!.size == 10) {
                                historyList!!.removeAt(9)
                            }
                            historyList!!.add(0, binding.editSearch.hint.toString())
                        }
                        SearchResultActivity.start(
                            this@SearchActivity, binding.editSearch.hint.toString()
                        )
                    }
                    // Runs after either branch, so each accepted search closes this screen, and
                    // onPause then saves the updated history.
                    finish()
                }
            }
            false
        }
        // Hawk returns null when nothing has been stored under the key yet. That case becomes an
        // empty list so later code never has to null-check.
        historyList = Hawk.get<MutableList<String>>("search_cache")
        if (historyList == null) {
            historyList = mutableListOf<String>()
        }
        // The history section is drawn only here, at startup. Terms added later are not shown,
        // since every search that adds one also finishes the screen.
        if (historyList!!.size == 0) {
            if (binding.searchHistoryRoom.visibility == View.VISIBLE) {
                binding.searchHistoryRoom.visibility = View.GONE
            }
        } else {
            showHistory(historyList!!)
        }
        binding.searchHistoryClear.setOnClickListener {
            if (!Utils.isFastDoubleClick()) {
                TipsDialog(
                    this, "确认删除搜索历史吗？", null, "取消", "确定",
                    object : TipsDialogClick {
                        override fun clickCancel(dialog: TipsDialog) {
                            dialog.dismiss()
                        }

                        // Empties the shared list in place, so the next onPause stores an empty
                        // history.
                        override fun clickConfirm(dialog: TipsDialog) {
                            historyList!!.clear()
                            // Removes the chips and hides the history section.
                            binding.searchHistoryRoom.removeAllViews()
                            if (binding.searchHistoryRoom.visibility == View.VISIBLE) {
                                binding.searchHistoryRoom.visibility = View.GONE
                            }
                        }
                    }).show()
            }
        }
        binding.ivClear.setOnClickListener {
            // Setting empty text fires onTextChanged, which then hides the clear button and the
            // suggestion list.
            binding.editSearch.setText("")
        }
        binding.recyclerHintList.layoutManager = LinearLayoutManager(this)
        // A tapped suggestion follows the same history rules as a keyboard search, then opens
        // results for that text and closes this screen.
        keyMateAdapter.setOnRecyclerViewListener { position, view ->
            if (!historyList!!.contains(keyMateAdapter.getMateString(position))) {
                if (historyList!!.size == 10) {
                    historyList!!.removeAt(9)
                }
                historyList!!.add(0, keyMateAdapter.getMateString(position)!!)
            }
            SearchResultActivity.start(
                this@SearchActivity,
                keyMateAdapter.getMateString(position)
            )
            finish()
        }
        binding.recyclerHintList.adapter = keyMateAdapter
    }

    /**
     * Runs on every exit from this screen, including the finish() calls after a search, so history
     * changes are written before the screen goes away.
     */
    override fun onPause() {
        super.onPause()
        Hawk.put("search_cache", historyList)
    }

    /**
     * The adapter gets historyList itself, so a tap position indexes straight into the stored
     * history.
     */
    private fun showHistory(list: MutableList<String>) {
        val adapter = SearchHistoryAdapter()
        adapter.setNewData(list)
        adapter.setItemClickView { view, position ->
            SearchResultActivity.start(this@SearchActivity, list[position])
            finish()
            enteranim()
        }
        binding.searchEditHistoryFlow.adapter = adapter
    }

    /**
     * Uses the same chip adapter as the history, but fills it with recommended words and shows it
     * in the hot flow.
     */
    private fun showHot(list: MutableList<String>) {
        val adapter = SearchHistoryAdapter()
        adapter.setNewData(list)
        adapter.setItemClickView { view, position ->
            SearchResultActivity.start(this@SearchActivity, list[position])
            finish()
            enteranim()
        }
        binding.searchEditHotFlow.adapter = adapter
    }

    /**
     * Only code 1 with data present updates the screen. The hot list and the recommended chips are
     * each shown or hidden on their own, depending on whether their list has entries.
     */
    override fun getData(model: HotSearchModel) {
        if (model.code == 1) {
            if (model.data != null) {
                if (model.data.hot_key_words != null && model.data.hot_key_words.size > 0) {
                    binding.ivHot.visibility = View.VISIBLE
                    binding.recyclerHot.visibility = View.VISIBLE
                    searchHotAdapter.list = model.data.hot_key_words
                    searchHotAdapter.notifyDataSetChanged()
                } else {
                    binding.ivHot.visibility = View.GONE
                    binding.recyclerHot.visibility = View.GONE
                }
                if (model.data.recommend_words != null && model.data.recommend_words.size > 0) {
                    binding.tvHot.visibility = View.VISIBLE
                    binding.searchEditHotFlow.visibility = View.VISIBLE
                    showHot(model.data.recommend_words)
                } else {
                    binding.tvHot.visibility = View.GONE
                    binding.searchEditHotFlow.visibility = View.GONE
                }
                // This keyword becomes the fallback term used when the user submits an empty
                // field.
                binding.editSearch.hint = model.data.key_words
            }
        }
    }

    /**
     * An empty or failed response changes nothing, so the list from the last non-empty response
     * stays as it was. The keyword is passed to the adapter together with the list.
     */
    override fun searchHint(model: SearchHintModel) {
        if (model.code != null && model.code == 1) {
            if (model.data != null) {
                val list = model.data.search_list
                if (list.isNotEmpty()) {
                    binding.recyclerHintList.visibility = View.VISIBLE
                    keyMateAdapter.setList(model.data.search_list, model.data.keyword)
                }
            }
        }
    }

    /**
     * These search callbacks are left empty on this screen; results are shown in
     * SearchResultActivity instead.
     */
    override fun searchSuccess(model: BookSearchResultModel) {

    }

    override fun searchGoodsSuccess(model: GoodsSearchResultModel) {

    }

    /**
     * No loading indicator is shown for presenter requests here.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
