/*
 * Shows plain strings as checkable rows and marks the one equal to selectTxt. A tap sends the
 * row's string to the callback.
 */
package gjmm.global.mami.kotlin.aftersale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gjmm.yicaoting.qidu.R

/**
 * selectTxt is fixed when the adapter is built, so tapping a row never moves the check mark. A new
 * selection needs a new adapter.
 */
class CheckCauseAdapter(val list:MutableList<String>,private val  selectTxt:String,val callback:CheckCauseBack):
    RecyclerView.Adapter<CheckCauseAdapter.CheckTypeHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckTypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.check_type_item,parent,false)
        return CheckTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CheckTypeHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class  CheckTypeHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvTitle:TextView = itemView.findViewById(R.id.tvTitle)
        private val ivCheck:ImageView = itemView.findViewById(R.id.ivCheck)

        fun setData(txt:String){
            tvTitle.text = txt

            // The listener is set again on every bind, so a recycled holder reports its current
            // row's text, not a previous row's.
            itemView.setOnClickListener {
                callback.getStr(txt)
            }
            // Uses exact string equality. Duplicate entries equal to selectTxt are all checked,
            // and if nothing matches, every row shows select_0.
            if (txt == selectTxt){
                ivCheck.setImageResource(R.mipmap.select_1)
            }else{
                ivCheck.setImageResource(R.mipmap.select_0)
            }
        }
    }
}
