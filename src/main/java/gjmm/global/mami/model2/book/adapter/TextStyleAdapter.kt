/*
 * Shows a list of strings as rows in a RecyclerView, all at one shared text size. The row whose
 * layout position equals currentPosition is coloured gold, and every other row gets the normal
 * text colour.
 */
package gjmm.global.mami.model2.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gjmm.yicaoting.qidu.R

/** 文字样式列表适配器，当前选中项显示为金色 */
class TextStyleAdapter :
    RecyclerView.Adapter<TextStyleAdapter.TextStyleHolder>() {
    /**
     * Index of the highlighted row. Rows read it only when they are bound, so after changing it
     * the affected rows must be rebound before their colour updates.
     */
    var currentPosition=0
    var list: List<String>? = null
    private var size:Int=17//默认
    fun setSize(size: Int) { this.size = size }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextStyleHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.text_style_item, parent, false)
        return TextStyleHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the list!! in onBindViewHolder is never reached while
        // list is null.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: TextStyleHolder, position: Int) {
        holder.setData(list!![position],size)
    }


    inner class TextStyleHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView

        init {
            tvText = itemView.findViewById(R.id.tvText)
        }

        fun setData(text: String,textSize:Int) {
            tvText.setTextSize(textSize.toFloat())
            tvText.text = text

            if (currentPosition== layoutPosition){
                tvText.setTextColor(ContextCompat.getColor(itemView.context,R.color.text_color_gold))
            }else{
                tvText.setTextColor(ContextCompat.getColor(itemView.context,R.color.text_color))
            }
        }
    }

}
