/*
 * Binds the list of exchange goods into the grid. Each row shows the item's image, name, cost and
 * an optional tag, and tapping a row opens ExchangeDetailActivity with that Exchange. The list is
 * fixed when the adapter is built, so a refresh replaces the whole adapter.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

class ExchangeAdapter(val list: List<Exchange>): RecyclerView.Adapter<ExchangeAdapter.ExchangeHolder>() {
    class ExchangeHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Views are looked up once per holder and then reused each time the holder is rebound to
         * another position.
         */
        private val ivPic = itemView.findViewById<ImageView>(R.id.ivPic)
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
        private val tvNum = itemView.findViewById<TextView>(R.id.tvNum)

        fun setData(bean: Exchange){
            Glide.with(ivPic).load(bean.image).into(ivPic)
            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows.
            itemView.clickNoRepeat {
                ExchangeDetailActivity.start(itemView.context,bean)
            }
            tvName.text = bean.name
            tvNum.text = bean.expend.toString()
            if (bean.des.isNotEmpty()){
                tvTag.visibility = View.VISIBLE
                tvTag.text = bean.des
            }else{
                tvTag.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeHolder =
        ExchangeHolder(LayoutInflater.from(parent.context).inflate(R.layout.exchange_item,parent,false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ExchangeHolder, position: Int) =
        holder.setData(list[position])

}
