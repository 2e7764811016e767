/*
 * Binds review rows to evaluate_details_item views in a RecyclerView. Each holder shows the
 * avatar, nickname and text, plus two three-column image grids. One grid is for the review's own
 * images, and the other sits inside a follow-up section that appears only when the review has an
 * append. setListData swaps the backing list and redraws, while setList swaps it without
 * notifying.
 */
package gjmm.global.mami.kotlin.evaluate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.yicaoting.qidu.R

/**
 * Holds the caller's list by reference, not a copy.
 */
class EvaluateDetatilsAdapter(private var list: ArrayList<EvaluateBean>) :
    RecyclerView.Adapter<EvaluateDetatilsAdapter.EvaluateDetailsHolder>() {
    fun getList(): ArrayList<EvaluateBean> {
        return list
    }

    /**
     * Replaces the list without notifyDataSetChanged, so the rows on screen stay stale until
     * something notifies.
     */
    fun setList(list: ArrayList<EvaluateBean>) {
        this.list = list
    }

    fun setListData(list: ArrayList<EvaluateBean>) {
        this.list = list
        // Redraws every row, with no item-level change detection.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateDetailsHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.evaluate_details_item, parent, false
        )
        return EvaluateDetailsHolder(inflater)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EvaluateDetailsHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class EvaluateDetailsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivHead: ImageView = itemView.findViewById(R.id.ivHead)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvContent: TextView = itemView.findViewById(R.id.tvContent)
        var recyclerImg: RecyclerView = itemView.findViewById(R.id.recyclerImg)
        var recyclerReviewImg: RecyclerView = itemView.findViewById(R.id.recyclerReviewImg)
        var llReview: View = itemView.findViewById(R.id.llReview)
        var tvReview: TextView = itemView.findViewById(R.id.tvReview)
        var tvReviewContent: TextView = itemView.findViewById(R.id.tvReviewContent)

        /**
         * Layout managers are set once per holder, and only the grid adapters change when the
         * holder is rebound.
         */
        init {
            recyclerImg.layoutManager = GridLayoutManager(itemView.context, 3)
            recyclerReviewImg.layoutManager = GridLayoutManager(itemView.context, 3)
        }

        fun setData(bean: EvaluateBean) {
            Glide.with(ivHead).load(bean.avatar).circleCrop().into(ivHead)
            tvName.text = bean.nickname
            tvContent.text = bean.evaluation_language
            // Visibility is set in both branches because holders are recycled. Without the GONE
            // branch, a row with no images could show a previous row's grid.
            if (bean.images.isNotEmpty()) {
                recyclerImg.visibility = View.VISIBLE
                val adapter = ImageAdapter(bean.images)
                recyclerImg.adapter = adapter
            } else {
                recyclerImg.visibility = View.GONE
            }
            // append is a nullable val property, so the smart cast lets its fields be read
            // directly inside this branch.
            if (bean.append != null) {
                llReview.visibility = View.VISIBLE
                // The label is the append's timeer value followed by the follow-up review suffix.
                tvReview.text = bean.append.timeer + "追评"
                tvReviewContent.text = bean.append.evaluation_language
                if (bean.append.images.isNotEmpty()) {
                    recyclerReviewImg.visibility = View.VISIBLE
                    val adapter2 = ImageAdapter(bean.append.images)
                    recyclerReviewImg.adapter = adapter2
                } else {
                    recyclerReviewImg.visibility = View.GONE
                }
            } else {
                // Hiding the whole section also hides the follow-up grid, whose own visibility is
                // left as the last bind set it.
                llReview.visibility = View.GONE
            }

        }
    }
}
