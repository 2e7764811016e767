/*
 * Shows goods for one link and type as a two-column grid that grows page by page, and lets a tap
 * add an item to the book list. initView builds the grid, wires the load-more footer and asks
 * HolidayPresenter for page 1. Each reply comes back through getGoodsData, which fills listAll,
 * the list the adapter shows. page and pageCount are shared by the load-more listener,
 * getGoodsData and the login observer, which resets them to reload from page 1. A successful add
 * is announced on the BookListRefresh bus channel.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import gjmm.global.comodule.ui.CircleLoadFoot
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListBean
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListPresenter
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListView
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.SeckillFragmentListBinding

@Suppress("IMPLICIT_CAST_TO_ANY")
class HolidayGoodsFragment() : BaseFragment(), HolidayView, BookListView{
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val link get() = requireArguments().getString("link")
    val type get() = requireArguments().getInt("type")

    /**
     * Secondary constructor used by HolidayPageAdapter; link may be null here, but item taps need
     * it non-null.
     */
    constructor(link: String?, type: Int) : this() {
        arguments = Bundle().apply { putString("link", link); putInt("type", type) }
    }
    private lateinit var binding: SeckillFragmentListBinding
    /**
     * 1-based number of the last page asked for; load-more raises it before comparing it with
     * pageCount.
     */
    private var page = 1
    /**
     * Total pages from the last successful reply; starting at 1 means a load-more before the first
     * reply only reaches the no-more-data state.
     */
    private var pageCount = 1
    private lateinit var goodsAdapter: GoodsAdapter
    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * grid shows.
     */
    private val listAll by lazy {
        ArrayList<Goods>()
    }
    private val bookListPresenter by lazy { BookListPresenter(mContext, this) }
    private val presenter by lazy {HolidayPresenter(mContext, this)}


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = SeckillFragmentListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(mContext, 2)
        // The handler gets the tapped item's id; token and link are read at tap time, not when the
        // adapter is built.
        goodsAdapter = GoodsAdapter{v,id->
            bookListPresenter.addBookList(token, link!!, id)
        }
        binding.recycler.adapter = goodsAdapter
        binding.recycler.setPadding(Utils.dip2px(mContext, 2.5f), Utils.dip2px(mContext, 2.5f), Utils.dip2px(mContext,2.5f), Utils.dip2px(mContext, 2.5f))
        // Refresh is off, so only load-more and the login observer change the list.
        binding.srl.setEnableRefresh(false)
        binding.srl.setRefreshFooter(CircleLoadFoot(mContext))
        // Example: with pageCount 3 and page 3, a pull makes page 4, which exceeds pageCount, so
        // no request is sent and the footer shows no more data.
        binding.srl.setOnLoadMoreListener {
            ++page
            if (page<=pageCount){
                presenter.getGoods(link, page, type, token)
            }else{
                binding.srl.setNoMoreData(true)
            }
        }
        presenter.getGoods(link, page, type, token)
    }

    /**
     * This fragment only calls getGoods, so the other HolidayView callbacks stay empty.
     */
    override fun getTopData(model: HolidayModel) {}

    override fun getGoodsData(model: HolidayGoodsModel) {
        binding.srl.finishLoadMore()
        if (model.code==1){
            pageCount = model.data.pagecount
            // Clearing only for page 1 lets the login reload replace the grid while later pages
            // append.
            if (page==1) listAll.clear()
            listAll.addAll(model.data.goods_list)
            goodsAdapter.list = listAll
            goodsAdapter.notifyDataSetChanged()
        } else if (page > 1) {
            // The page was not loaded, so the next load-more asks for it again.
            --page
        }
    }

    override fun getSeckillGoods(model: SeckillListModel) {}

    override fun getBookList(model: BookListBean) {

    }

    /**
     * The fragment only calls addBookList on this presenter, so getBookList stays empty.
     */
    override fun addBookListSuccess(model: CodeModel) {
        if (model.code==1){
            // Screens observing BookListRefresh learn an item was added; the toast below shows the
            // server message whether or not it succeeded.
            LiveDataBus.get().with("BookListRefresh").value = "addSuccess"
        }
        ToastUtils2.show(mContext, model.msg)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun shareData(model: ShareKtModel) {

    }

    override fun liveDataBus() {
        super.liveDataBus()
        LiveDataBus.get().with("Login", String::class.java).observe(this, Observer<String> {
            if (it =="LoginSuccess"){
                // Goods are fetched with the token, so a login restarts from page 1;
                // resetNoMoreData re-enables load-more if the end had been reached.
                page = 1
                binding.srl.resetNoMoreData()
                presenter.getGoods(link, page, type, token)
            }
        })
    }

}
