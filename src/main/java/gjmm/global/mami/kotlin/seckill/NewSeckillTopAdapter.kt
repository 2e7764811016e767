/*
 * Shows a strip of featured flash-sale items, each with a rounded image, a ¥ price and a sales
 * text. setList swaps the backing list and rebinds all rows. Each holder sizes its image once when
 * created and opens img_link in ArticleActivity when tapped.
 */
package gjmm.global.mami.kotlin.seckill

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.ui.RoundTransformation10
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class NewSeckillTopAdapter : RecyclerView.Adapter<NewSeckillTopAdapter.NewSeckillTopHolder>() {
    /**
     * Null until setList. getItemCount returns 0 in that case, so no binding is attempted.
     */
    private var list: List<TopX>? = null
    fun setList(list: List<TopX>?) {
        this.list = list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewSeckillTopHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.new_seckill_top_item, parent, false)
        return NewSeckillTopHolder(view)
    }
    override fun onBindViewHolder(holder: NewSeckillTopHolder, position: Int) {
        holder.setData(list!![position])
    }
    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    inner class NewSeckillTopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivGoods: ImageView = itemView.findViewById(R.id.ivGoods)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val tvDes: TextView = itemView.findViewById(R.id.tv_des)

        init {
            // Sets the image height to a quarter of the screen width minus 25dp. For example, a
            // 1080px screen where 25dp is 75px gives (1080 - 75) / 4 = 251px, with integer
            // division.
            val width = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 4
            val params: ViewGroup.LayoutParams = ivGoods.layoutParams
            params.height = width
        }

        /**
         * The click listener is replaced on each bind so it always uses the current bean's link.
         * The fast-double-click check stops repeated taps from opening the page twice.
         */
        fun setData(bean: TopX) {
            Glide.with(ivGoods)
                    .load(bean.img)
                    .apply(RequestOptions().transform(RoundTransformation10()))
                    .into(ivGoods)
            tvPrice.setText("¥" + bean.seckill_price)
            // sell_num is shown exactly as the bean gives it, with no prefix or formatting.
            tvDes.setText(bean.sell_num)
            itemView.setOnClickListener {
                if (Utils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val intent: Intent = Intent(itemView.context, ArticleActivity::class.java)
                intent.putExtra("url", bean.img_link)
                itemView.context.startActivity(intent)
            }
        }
    }
}
