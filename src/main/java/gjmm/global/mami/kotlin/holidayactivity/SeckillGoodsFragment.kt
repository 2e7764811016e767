/*
 * Shows one page of seckill goods for the link and type held in its arguments. When the view is
 * created, initView starts the presenter request and attaches an adapter. The presenter answers
 * through getSeckillGoods, which fills that adapter. The other HolidayView callbacks are left
 * empty.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.yicaoting.qidu.databinding.SeckillGoodsListBinding

/**
 * The system recreates the fragment through the no-arg constructor and hands back its arguments,
 * so link and type are kept there.
 */
class SeckillGoodsFragment(): BaseFragment(), HolidayView {
    //这里使用lazy延迟创建presenter
    private val presenter: HolidayPresenter by lazy { HolidayPresenter(mContext,this) }
    /**
     * Both lateinit fields are set during view setup, and reading either one earlier throws.
     */
    private lateinit var  binding: SeckillGoodsListBinding
    private lateinit var seckillGoodsAdapter:SeckillGoodsAdapter
    /**
     * Read from the arguments on each access; a missing link becomes "". requireArguments throws
     * if no Bundle was set.
     */
    private val link get() = requireArguments().getString("link").orEmpty()
    private val type get() = requireArguments().getInt("type")//1:秒杀正在抢购；2:即将开始；3:已经结束

    /**
     * Stores the values in the Bundle rather than in fields, so they are still there after the
     * system recreates the fragment.
     */
    constructor(link: String,type:Int) : this() {
        arguments = Bundle().apply { putString("link", link); putInt("type", type) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeckillGoodsListBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView(){
        // getSeckillGoods fills the adapter assigned just below, so the presenter's response must
        // arrive after initView returns.
        presenter.getSeckillGoods(link,type)
        seckillGoodsAdapter = SeckillGoodsAdapter(type)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = seckillGoodsAdapter
    }

    override fun getGoodsData(model: HolidayGoodsModel) {
    }

    override fun getSeckillGoods(model: SeckillListModel) {
        // Only code 1 replaces the rows; any other code leaves the previous list on screen.
        if(model.code == 1) {
            seckillGoodsAdapter.setList(model.data.goods_list)
        }
    }

    override fun getTopData(model: HolidayModel) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun shareData(model: ShareKtModel) {
    }

}
