/*
 * Shows the sign-in task list in a RecyclerView and reports button taps through TaskCallBack. Rows
 * come from the mutable list, with one signin_task_item inflated per holder. Each bind fills the
 * image, name, description, reward text and a status-styled button. It then reinstalls the click
 * handler so that it carries the currently bound SignTask.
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
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

class TaskAdapter(val callBack: TaskCallBack) : RecyclerView.Adapter<TaskAdapter.TaskHolder>() {
    /**
     * Null counts as empty (item count 0). Assigning a list does not refresh anything by itself,
     * so a notify call must follow.
     */
    var list: List<SignTask>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.signin_task_item, parent, false)
        return TaskHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        // The !! and the index rely on list being non-null and long enough at bind time, which the
        // item count guarantees only after changes are notified.
        holder.setData(list!![position])
    }

    inner class TaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPic: ImageView = itemView.findViewById(R.id.ivPic)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvHint: TextView = itemView.findViewById(R.id.tvHint)
        private val tvNum: TextView = itemView.findViewById(R.id.tvNum)
        private val tvBtn: TextView = itemView.findViewById(R.id.tvBtn)
        fun setData(bean: SignTask) {
            Glide.with(ivPic).load(bean.image).circleCrop().into(
                ivPic
            )
            tvName.text = bean.name
            tvHint.text = bean.des
            // Example: reward 50 shows "+50积分". Zero or a negative reward clears the text so a
            // reused row shows no stale value.
            if (bean.reward > 0) {
                tvNum.text = "+${bean.reward}积分"
            } else {
                tvNum.text = ""
            }
            // Type 1 tasks read 去开通, others 去完成. A status outside 0..2 sets nothing, so a reused
            // holder keeps its previous button.
            if (bean.task_status == 0) {//未完成
                tvBtn.setBackgroundResource(R.drawable.sharp_50_black_cc)
                tvBtn.setTextColor(ContextCompat.getColor(itemView.context, com.global.comodule.R.color.white))
                if (bean.type == 1) {
                    tvBtn.text = "去开通"
                } else {
                    tvBtn.text = "去完成"
                }
            } else if (bean.task_status == 1) {//待领取
                tvBtn.setBackgroundResource(R.drawable.sharp_50_gold)
                tvBtn.setTextColor(ContextCompat.getColor(itemView.context, com.global.comodule.R.color.white))
                tvBtn.text = "领取"
            } else if (bean.task_status == 2) {//已完成
                tvBtn.setBackgroundResource(R.drawable.border_50_b9)
                tvBtn.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_99))
                tvBtn.text = "已完成"
            }

            // The bean is passed in every status, including 2, so any status check is left to the
            // receiver.
            tvBtn.clickNoRepeat {
                callBack.callBack(bean)
            }
        }
    }
}
