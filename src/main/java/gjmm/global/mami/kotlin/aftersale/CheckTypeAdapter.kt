/*
 * Shows Type objects as checkable rows labelled by name, reusing the check_type_item layout that
 * CheckCauseAdapter also uses. The row whose name equals selectTxt gets the check mark. A tap
 * sends the whole Type to the callback.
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
 * selectTxt never changes after construction, so the check mark does not follow taps.
 */
class CheckTypeAdapter(val type:MutableList<Type>,private val  selectTxt:String,val callback:CheckTypeBack):
    RecyclerView.Adapter<CheckTypeAdapter.CheckTypeHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckTypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.check_type_item,parent,false)
        return CheckTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return type.size
    }

    override fun onBindViewHolder(holder: CheckTypeHolder, position: Int) {
        holder.setData(type[position])
    }

    inner class  CheckTypeHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvTitle:TextView = itemView.findViewById(R.id.tvTitle)
        private val ivCheck:ImageView = itemView.findViewById(R.id.ivCheck)

        fun setData(bean:Type){
            tvTitle.text = bean.name

            // The listener is reassigned on each bind, so recycled holders report their current
            // Type.
            itemView.setOnClickListener {
                callback.getStr(bean)
            }
            // Matching is by name only: two Types with the same name are both checked, and if none
            // match, all rows show select_0.
            if (selectTxt == bean.name){
                ivCheck.setImageResource(R.mipmap.select_1)
            }else{
                ivCheck.setImageResource(R.mipmap.select_0)
            }
        }
    }
}
