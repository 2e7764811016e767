/*
 * Shows a list of Operate tasks in a RecyclerView, one invite_task_item row each, with an image,
 * title, description and a button styled by status. onCreateViewHolder hands every holder the
 * shared click callback, and onBindViewHolder passes the item at that position to setData, which
 * fills the views and wires the button.
 */
package gjmm.global.mami.kotlin.invite

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

class InviteTaskAdapter(private val list: List<Operate>?, private val clickCallBack: InviteClickCallBack) : RecyclerView.Adapter<InviteTaskAdapter.InviteTaskHolder>() {
    class InviteTaskHolder(itemView: View, private val clickCallBack: InviteClickCallBack) :
            RecyclerView.ViewHolder(itemView) {
        private val ivImg: ImageView = itemView.findViewById(R.id.ivImg)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDes: TextView = itemView.findViewById(R.id.tvDes)
        private val tvBtn: TextView = itemView.findViewById(R.id.tvBtn)
        fun setData(bean: Operate) {
            // circleCrop makes Glide show the loaded image cropped to a circle.
            Glide.with(ivImg)
                    .load(bean.img)
                    .circleCrop()
                    .into(ivImg)
            tvTitle.text = bean.title
            tvDes.text = bean.des
            tvBtn.text = bean.button
            // Status 0 and status 1 each get their own text color and background. Every other
            // value, including 2, falls back to the third style.
            when (bean.status) {
                0 -> {
                    tvBtn.setTextColor(Color.parseColor("#ff2837"))
                    tvBtn.setBackgroundResource(R.drawable.sharp_50_ffe1e3)
                }
                1 -> {
                    tvBtn.setBackgroundResource(R.drawable.sharp_50_red)
                    tvBtn.setTextColor(Color.parseColor("#ffffff"))
                }
                else -> {
                    tvBtn.setBackgroundResource(R.drawable.sharp_50_eb)
                    tvBtn.setTextColor(Color.parseColor("#333333"))
                }
            }
            // Status 2 rows show the button, but their clicks are ignored. Any other status
            // reports the holder's current layoutPosition together with its item.
            tvBtn.clickNoRepeat {
                if (bean.status != 2) {
                    clickCallBack.clickItem(layoutPosition, bean)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and the !!
        // there is not reached for a null list.
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteTaskHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.invite_task_item, parent, false)
        return InviteTaskHolder(view, clickCallBack)
    }

    override fun onBindViewHolder(holder: InviteTaskHolder, position: Int) {
        holder.setData(list!![position])
    }
}
