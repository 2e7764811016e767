/*
 * Lists the goods of one order that can be evaluated; the order is chosen by the order_id extra
 * that start puts in the Intent. The presenter's evaluateGoods request runs on create and again on
 * every resume. Its result returns through evaluateGoods, which fills the OrderListAdapter or
 * closes the screen when nothing is left. Tapping an order with tag 16 opens EvaluateActivity for
 * its first goods item. The other EvaluateView callbacks do nothing here.
 */
package gjmm.global.mami.kotlin.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.adapter.OrderListAdapter
import gjmm.global.mami.model2.shopping.model.OrderListItem
import gjmm.global.mami.model2.shopping.model.OrderListModel
import gjmm.yicaoting.qidu.databinding.EvaluateGoodsActivityBinding

class EvaluateGoodsActivity:BaseActivity(),EvaluateView {

    private val binding by lazy { EvaluateGoodsActivityBinding.inflate(layoutInflater) }

    private val presenter by lazy { EvaluatePresenter(this,this) }

    private val orderAdapter by lazy { OrderListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()

    }

    fun initView(){
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = orderAdapter

        orderAdapter.setClickView(object :OrderListAdapter.clickView{
            override fun clickView(tag: Int, order: OrderListItem?) {

                if (tag == 16){

                    if (order!!.goods_info.size > 0 ){
                        // Only the first goods entry is passed on, with its back_id, its image and
                        // an empty last argument, even when the order holds several.
                        EvaluateActivity.start(this@EvaluateGoodsActivity,order.goods_info[0].back_id,order.goods_info[0].image,"")
                    }

                }
            }

            override fun onFinish() {

            }
        })

        // A missing extra reads as 0; token comes from the base activity.
        val order_id = intent.getIntExtra("order_id",0)
        presenter.evaluateGoods(order_id,token)

        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun evaluateGoods(model: OrderListModel) {
        if (model.code == 1 ){

            // A success code with an empty list closes the activity. A code other than 1 leaves
            // the list as it was.
            if (model.data.goods_list.size > 0) {
                orderAdapter.setData(model.data.goods_list)
            }else{
                finish()
            }
        }
    }

    override fun evaluateSuccess(model: CodeModel) {

    }

    override fun evaluateDetailsSuccess(model: EvaluateDetailsModel) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onResume() {
        super.onResume()

        // On first start this repeats the request just sent from onCreate. After returning from
        // EvaluateActivity, it refreshes the list.
        val order_id = intent.getIntExtra("order_id",0)
        presenter.evaluateGoods(order_id,token)

    }

    companion object{
        @JvmStatic
        fun start(context: Context, order_id:Int){
            val intent = Intent(context,EvaluateGoodsActivity::class.java)
            intent.putExtra("order_id",order_id)
            context.startActivity(intent)
        }
    }

}
