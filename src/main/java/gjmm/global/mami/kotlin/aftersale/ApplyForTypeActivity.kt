/*
 * Screen that shows one goods item and lets the user pick among up to two after-sale types.
 * onCreate inflates the view binding and calls initView. initView asks AfterSalePresenter for
 * types using the "id" extra, and the presenter answers through getType. getType fills the goods
 * row and two fixed type rows. Tapping a row opens ApplyForActivity with the same id and that
 * type, then closes this screen. The other AfterSaleView callbacks do nothing here.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.yicaoting.qidu.databinding.ActivityApplyforTypeBinding

class ApplyForTypeActivity: BaseActivity(),AfterSaleView {

    private val binding by lazy { ActivityApplyforTypeBinding.inflate(layoutInflater) }

    private val presenter by lazy { AfterSalePresenter(this,this) }

    companion object{
        @JvmStatic
        fun start(context: Context,id:Int){
            val intent = Intent(context, ApplyForTypeActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView(){
        // If the screen was opened without an "id" extra, 0 is requested.
        presenter.getType(intent.getIntExtra("id",0))
        binding.back.setOnClickListener {
            finish()
        }
    }
    override fun getType(model: ApplyForModel) {
        // Any other code leaves the goods and type rows unfilled.
        if (model.code == 1){
            Glide.with(binding.ivGoods).load(model.data.goods_list.image).into(binding.ivGoods)
            binding.tvName.text = model.data.goods_list.goods_name
            // Swaps the fullwidth yen sign for the regular one, so "￥12.00" shows as "¥12.00".
            binding.tvPrice.text = model.data.goods_list.goods_price.replace("￥","¥")
            binding.tvNum.text = model.data.goods_list.goods_numbers

            // Only indices 0 and 1 are bound, so a third type is ignored. With a single type, the
            // second row keeps its layout defaults and has no click handler.
            model.data.type.forEachIndexed { index, type ->
                when(index){
                    0 ->{
                        Glide.with(binding.ivIcon1).load(type.img).into(binding.ivIcon1)
                        binding.tvTitle1.text = type.title
                        binding.tvDes1.text = type.desc
                        binding.rlType1.setOnClickListener {
                            ApplyForActivity.start(this,intent.getIntExtra("id",0),type)
                            // Finishing here means pressing back in ApplyForActivity skips this
                            // picker.
                            finish()
                        }
                    }
                    1 ->{
                        Glide.with(binding.ivIcon2).load(type.img).into(binding.ivIcon2)
                        binding.tvTitle2.text = type.title
                        binding.tvDes2.text = type.desc
                        binding.rlType2.setOnClickListener {
                            ApplyForActivity.start(this,intent.getIntExtra("id",0),type)
                            finish()
                        }
                    }
                }
            }


        }

    }

    /**
     * The remaining callbacks are empty, because this screen only uses getType.
     */
    override fun getListData(model: AfterSaleModel) {

    }

    override fun getDetails(model: ApplyForDetailsModel) {

    }

    override fun getApplyForIndex(model: ApplyForIndexBean) {

    }

    override fun commitSuccess(model: CodeModel) {

    }

    override fun replySuccess(model: CodeModel) {

    }

    override fun delSuccess(model: CodeModel) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
