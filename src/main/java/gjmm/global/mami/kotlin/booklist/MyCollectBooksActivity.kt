/*
 * Shows the user's collected books page by page with pull-to-refresh and load-more, and adds the
 * checked ones to the book list whose id comes in the launch intent. BooksPresenter sends each
 * request and answers through this activity's BooksView callbacks: myCollectBooks merges pages
 * into listAll, and addSuccess reports the add. page and pageCount are shared by the scroll
 * listener and that callback, and together they decide when loading stops.
 */
package gjmm.global.mami.kotlin.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.model.BookHomeBean
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.me.model.CreateBooksModel
import gjmm.global.mami.model2.me.model.MoreBooksModel
import gjmm.global.mami.model2.me.presenter.BooksPresenter
import gjmm.global.mami.model2.me.view.BooksView
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.databinding.MyCollectBooksActivityBinding

class MyCollectBooksActivity : BaseActivity(), BooksView {
    private val binding by lazy { MyCollectBooksActivityBinding.inflate(layoutInflater) }
    private val presenter by lazy { BooksPresenter(this, this) }
    /**
     * This is the 1-based page last requested. Each successful response replaces pageCount with
     * the server's pagecount, so before any response arrives, load-more stops after page 1.
     */
    private var page = 1
    private var pageCount = 1
    private val adapter by lazy { BooksListAdapter() }
    private val listAll by lazy { arrayListOf<BookHomeBean>() }

    companion object {
        @JvmStatic
        fun start(context: Context, booksId: Int) {
            val intent = Intent(context, MyCollectBooksActivity::class.java)
            intent.putExtra("booksId", booksId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        val booksId = intent.getIntExtra("booksId", 0)
        presenter.myCollectBooks(token, page)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter.isManage = true
        binding.recycler.adapter = adapter
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the next callback clear listAll instead of appending,
                // and load-more is re-enabled after an earlier end of data.
                page = 1
                refreshLayout.resetNoMoreData()
                presenter.myCollectBooks(token, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the check: from page 2 with pageCount 3, page 3
                // is requested, and the next attempt reaches 4 and marks no more data.
                if (++page <= pageCount) {
                    presenter.myCollectBooks(token, page)
                } else {
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
        binding.tvAdd.clickNoRepeat {
            // With nothing checked the ids are an empty string, so a toast asks for a selection
            // and no request is sent.
            if (getSelectBooksIds().isEmpty()) {
                ToastUtils2.show(this,"请选择书籍")
            }else{
                presenter.addBookToBooks(token, getSelectBooksIds(), booksId)
            }
        }
        binding.ivBack.clickNoRepeat { finish() }
    }

    // Comma-separated ids of the checked books
    fun getSelectBooksIds(): String {
        val sb = StringBuilder()
        listAll.forEach {
            if (it.isCheck) {
                sb.append(it.book_id).append(",")
            }
        }
        // The trailing comma is dropped: checked ids 5 and 9 build "5,9," and return "5,9", and
        // with none checked the result is empty.
        return if (sb.toString().length>1) sb.toString().substring(0, sb.toString().length - 1) else sb.toString()
    }

    /**
     * These BooksView callbacks do nothing on this screen.
     */
    override fun createSuccess(model: CreateBooksModel?) {
    }

    override fun createBooksDetails(model: CreateBooksDetailsModel?) {
    }

    override fun getData(model: MoreBooksModel?) {
    }

    override fun delSuccess(model: CodeModel?) {
    }

    override fun moveSuccess(model: CodeModel?) {
    }

    override fun addSuccess(model: CodeModel) {
        // Only code 1 counts as success: the result is posted under the "BooksListChange" key for
        // observers before the screen closes, and other codes leave it open without a message.
        if (model.code == 1) {
            ToastUtils2.show(this, model.msg)
            LiveDataBus.get().with("BooksListChange").value = "success"
            finish()
        }
    }

    override fun myCollectBooks(model: MyCollectBooksModel) {
        // Both indicators stop before the code check, so a failed response does not leave a
        // spinner running.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        if (model.code == 1) {
            binding.llBottom.visibility = View.VISIBLE
            model.data.apply {
                pageCount = this.pagecount
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    listAll.clear()
                }
                listAll.addAll(list)
            }
            adapter.list = listAll
            adapter.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
