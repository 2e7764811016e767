/*
 * Shows seckill goods as a RecyclerView list. The fragment fixes the display type when it builds
 * the adapter and supplies rows later through setList. Each holder binds one GoodsListBean: image,
 * name, price, tag chips and an optional second description. The type then decides whether the
 * sales progress and sold-out state appear and how a tap on the row behaves. Holders are reused
 * across rows, so every optional view has its visibility set explicitly on each bind.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.mami.kotlin.seckill.GoodsListBean
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

/**
 * 秒杀商品列表适配器
 */
class SeckillGoodsAdapter(private val type:Int) : RecyclerView.Adapter<SeckillGoodsAdapter.SeckillGoodsHolder>(){

    /**
     * Stays null until setList is first called; getItemCount reports 0 then, so onBindViewHolder's
     * list!! is never reached without data.
     */
    private var list:List<GoodsListBean>? = null

    /**
     * Stores the given reference and redraws every row; passing null empties the list.
     */
    fun setList(list: List<GoodsListBean>?){
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeckillGoodsHolder {
        // Uses attachToRoot false because RecyclerView attaches the row view itself.
        return SeckillGoodsHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_seckill_goods_item,parent,false))
    }

    override fun onBindViewHolder(holder: SeckillGoodsHolder, position: Int) {
        // Every row gets the same type, fixed when the adapter was constructed.
        holder.setData(list!![position],type)
    }

    override fun getItemCount(): Int {
        return if(list != null) list!!.size else 0
    }

    /**
     * Looks up all child views once per holder, so setData only assigns values when a row is
     * recycled.
     */
    class SeckillGoodsHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        private val context: Context = itemView.context
        private val ivGoods:ImageView = itemView.findViewById(R.id.ivGoods)
        private val ivRight:ImageView = itemView.findViewById(R.id.ivRight)
        private val tvGoods:TextView = itemView.findViewById(R.id.tvGoods)
        private val tvProgress:TextView = itemView.findViewById(R.id.tvProgress)
        private val tvStorage:TextView = itemView.findViewById(R.id.tvStorage)
        private val tvPrice:TextView = itemView.findViewById(R.id.tvPrice)
        private val tvLabel:TextView = itemView.findViewById(R.id.tvLabel)
        private val progress:ProgressBar = itemView.findViewById(R.id.progress)
        private val llTag:LinearLayout = itemView.findViewById(R.id.llTag)
        private val rlBtn:RelativeLayout = itemView.findViewById(R.id.rlBtn)
        private val rlParent:RelativeLayout = itemView.findViewById(R.id.rlParent)
        private val tvLootAll:TextView = itemView.findViewById(R.id.tvLootAll)
        private val tvDes1:TextView = itemView.findViewById(R.id.tvDes1)

        fun setData(bean:GoodsListBean,type: Int){
            Glide.with(ivGoods).load(bean.goods_thumb).into(ivGoods)
            tvGoods.text = bean.goods_name
            // The same selled_rate drives both the bar and the label, so a value of 37 sets
            // progress 37 and shows "已抢37%".
            progress.progress = bean.selled_rate
            tvProgress.text = "已抢${bean.selled_rate}%"
            if(bean.des.isNotEmpty()){
                llTag.visibility = View.VISIBLE
                // Removes chips left from the previously bound row; without this, tags would pile
                // up as holders are recycled.
                llTag.removeAllViews()
                for(i in bean.des ){
                    val text = TextView(context)
                    text.text = i
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
                    text.setTextColor(context.resources.getColor(R.color.red_ff2318))
                    text.setBackgroundResource(R.drawable.sharp_50_red_stroke)
                    // Despite its name, this holds 5dp converted to pixels and is used as
                    // horizontal padding on both sides.
                    val dp3 = Utils.dip2px(context,5f)
                    text.setPadding(dp3,0,dp3,0)
                    text.gravity = Gravity.CENTER
                    llTag.addView(text)

                    // The LinearLayout params exist only after addView, which is why height and
                    // margin are set after adding. Each chip is 16dp tall with a 5dp left margin,
                    // including the first chip.
                    val params = text.layoutParams as LinearLayout.LayoutParams
                    params.height = Utils.dip2px(context,16f)
                    params.leftMargin = Utils.dip2px(context,5f)
                    text.layoutParams = params
                }
            }else{
                llTag.visibility = View.GONE
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides tvDes1.
            if(!TextUtils.isEmpty(bean.des1)){
                tvDes1.text = bean.des1
                tvDes1.visibility = View.VISIBLE
            }else{
                tvDes1.visibility = View.GONE
            }
            Utils.setPriceTextSize("¥${bean.seckill_price}",tvPrice,10)
            tvLabel.text = bean.tip
            // Per the fragment's type codes, 1 means selling now; 2 and 3 both take the else
            // branch.
            if(type == 1){
                //秒杀正在抢购
                progress.visibility = View.VISIBLE
                tvProgress.visibility = View.VISIBLE
                // Only exactly 100 counts as sold out; 99 still shows the normal arrow and hides
                // tvLootAll.
                if(bean.selled_rate == 100){
                    //已抢光
                    tvLootAll.visibility = View.VISIBLE
                    ivRight.setImageResource(R.mipmap.seckill_right2)
                }else{
                    tvLootAll.visibility = View.GONE
                    //未抢光
                    ivRight.setImageResource(R.mipmap.seckill_right1)
                }
                // The listener is replaced on every bind so it captures this row's bean;
                // isFastDoubleClick drops rapid repeat taps.
                rlParent.setOnClickListener {

                    if(!Utils.isFastDoubleClick()){
                        BookDetailsActivity.start(context,bean.goods_id,bean.act)
                    }
                }
            }else{
                tvLootAll.visibility = View.GONE
                progress.visibility = View.GONE
                tvProgress.visibility = View.GONE
                //即将开始和已经结束

                rlBtn.setBackgroundResource(R.drawable.sharp_50_ebc294_e7d6b8)
                ivRight.setImageResource(R.mipmap.seckill_right3)
                rlParent.setOnClickListener {
                    // The details page opens only when is_click equals 1; any other value shows
                    // the bean's message as a toast instead.
                    if(bean.is_click == 1){
                        if(!Utils.isFastDoubleClick()){
                            BookDetailsActivity.start(context,bean.goods_id,bean.act)
                        }
                    }else{
                         ToastUtils2.show(context,bean.message)
                    }
                }
            }
        }
    }

}
