/*
 * Binds each Schedule to a circle-cropped image and a title in a grid cell. The list is fixed when
 * the adapter is built, so InviteActivity sets a new adapter to show new data.
 */
package gjmm.global.mami.kotlin.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.yicaoting.qidu.R

class InviteIconAdapter(private val list: List<Schedule>) : RecyclerView.Adapter<InviteIconAdapter.InviteIconHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteIconHolder {
        val holder= InviteIconHolder(LayoutInflater.from(parent.context).inflate(R.layout.invite_icon_item,parent,false))
        return holder
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: InviteIconHolder, position: Int) {
        holder.setData(list[position])
    }
    /**
     * Each holder looks up its views once and keeps them as cells are recycled, so setData must
     * overwrite both the image and the title on every bind.
     */
    class InviteIconHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        private val ivImg = itemView.findViewById<ImageView>(R.id.ivImg)
        private val tvTxt = itemView.findViewById<TextView>(R.id.tvTxt)
        fun setData(bean:Schedule){
            Glide.with(ivImg).load(bean.img).circleCrop().into(ivImg)
            tvTxt.text = bean.title
        }
    }
}
