/*
 * Shows a list of prize images in a RecyclerView: each row inflates rollingover_item, loads the
 * item's image with Glide into ivImg1, and passes taps on it to the callback with the item's id
 * and image.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

class RollingOverAdapter(val list:List<PrizeImg3>,val itemClick:ClcikImgCallBack):RecyclerView.Adapter<RollingOverAdapter.RollingOverHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollingOverHolder {
        var view =LayoutInflater.from(parent.context).inflate(R.layout.rollingover_item,parent,false)
        return RollingOverHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RollingOverHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class RollingOverHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        private val ivImg1: ImageView = itemView.findViewById<ImageView>(R.id.ivImg1)
        /**
         * This runs on every bind, so a recycled holder starts a fresh image load and gets a new
         * click listener; the listener captures bean, so a tap reports the item bound last.
         */
        fun setData(bean:PrizeImg3){
            Glide.with(ivImg1).load(bean.image).into(ivImg1)
            ivImg1.clickNoRepeat {
                itemClick.clickView(ivImg1,bean.id,bean.image)
            }
        }

    }
}
