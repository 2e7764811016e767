/*
 * Shows a list of SignSet entries in a RecyclerView, with one sginin_day_item row each. The caller
 * assigns list directly. DayHolder.setData then picks the image, the label alpha and the label
 * colour from sign_status, and fills the number and status texts.
 */
package gjmm.global.mami.kotlin.signin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.yicaoting.qidu.R

class DayAdapter : RecyclerView.Adapter<DayAdapter.DayHolder>() {
    /**
     * Null means no rows. Assigning it does not refresh the view, so a notify call is needed for a
     * change to show.
     */
    var list: List<SignSet>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        return DayHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sginin_day_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        // getItemCount returns 0 when list is null, so the !! holds while the adapter and list are
        // in sync.
        holder.setData(list!![position])
    }

    class DayHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPic: ImageView = itemView.findViewById(R.id.ivPic)
        private val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        fun setData(bean: SignSet) {
            // Status 0 shows image1 with a black label at 0.45 alpha, and status 1 shows image2
            // with a full-opacity label. Any other value leaves the image, alpha and colour from
            // whatever row was recycled.
            if (bean.sign_status == 0) {
                Glide.with(ivPic).load(bean.image1).into(ivPic)
                tvStatus.alpha = 0.45f
                tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            } else if (bean.sign_status == 1) {
                Glide.with(ivPic).load(bean.image2).into(ivPic)
                tvStatus.alpha = 1.0f
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_color_66
                    )
                )
            }
            tvNumber.text = bean.des
            tvStatus.text = bean.name
        }
    }
}
