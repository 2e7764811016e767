/*
 * Shows a list of ListBean records in a RecyclerView, one coin_detail_item row per record with its
 * title, amount and creation time. The caller assigns list. Each holder looks up its three
 * TextViews once when it is created, so binding a row only copies three strings.
 */
package gjmm.global.mami.kotlin.coinexchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gjmm.yicaoting.qidu.R

class CoinDetailAdapter() : RecyclerView.Adapter<CoinDetailAdapter.CoinDetailHolder>() {

    var list: List<ListBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinDetailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coin_detail_item, parent, false)
        return CoinDetailHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder and its non-null assertion are only
        // reached once a list has been set.
        return list?.size ?:0
    }

    override fun onBindViewHolder(holder: CoinDetailHolder, position: Int) {
        holder.setData(list!![position])
    }


    class CoinDetailHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private val tvTitle:TextView = itemView.findViewById(R.id.tvTitle)
        private val tvNum:TextView = itemView.findViewById(R.id.tvNum)
        private val tvTime:TextView = itemView.findViewById(R.id.tvTime)
        fun setData(bean: ListBean){
            tvTitle.text = bean.title
            tvTime.text = bean.createtime
            tvNum.text = bean.income_expenditure
        }
    }
}
