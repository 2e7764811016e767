/*
 * Shows a ranked list of hot search terms in a RecyclerView: each row shows the term and its rank,
 * and tapping it opens search results for that term. The caller fills the public list, and each
 * holder binds one term with its position. A tap starts SearchResultActivity and then finishes the
 * hosting Activity.
 */
package gjmm.global.mami.model2.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.home.activity.SearchResultActivity
import gjmm.yicaoting.qidu.R

class SearchHotAdapter : RecyclerView.Adapter<SearchHotAdapter.SearchHotHolder>() {
    /**
     * A null list shows zero rows, but onBindViewHolder asserts non-null, so it must be set before
     * rows are bound.
     */
    var list: ArrayList<String>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHotHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_hot_item, parent, false)
        return SearchHotHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?:0
    }

    override fun onBindViewHolder(holder: SearchHotHolder, position: Int) {
        val s = list!![position]
        holder.setData(s, position)
    }

    class SearchHotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvPosition = itemView.findViewById<TextView>(R.id.tv_position)
        private var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        fun setData(name: String, position: Int) {
            tvTitle.text = name
            // Ranks 0–2 get badge images with blank text; later rows show a 1-based number, e.g.
            // position 3 shows "4".
            when (position) {
                0 -> {
                    tvPosition.text = ""
                    tvPosition.setBackgroundResource(R.mipmap.search_hot_1)
                }
                1 -> {
                    tvPosition.text = ""
                    tvPosition.setBackgroundResource(R.mipmap.search_hot_2)
                }
                2 -> {
                    tvPosition.text = ""
                    tvPosition.setBackgroundResource(R.mipmap.search_hot_3)
                }
                else -> {
                    tvPosition.text = "${position + 1}"
                    // Clearing the background matters because recycled holders may still carry a
                    // top-three badge.
                    tvPosition.background = null
                }
            }
            // The cast needs the item's context to be an Activity, since the current screen is
            // finished after opening the results.
            itemView.clickNoRepeat {
                SearchResultActivity.start(itemView.context, name)
                (itemView.context as Activity).finish()
            }
        }
    }
}
