/*
 * Binds a list of Shop entries to rows showing cover, name and price. A tap closes the hosting
 * activity when the context is one and publishes the chosen Shop under the "CheckBook" key of
 * LiveDataBus, so whichever observer is registered on that key receives the selection. The list is
 * fixed at construction; callers swap in a new adapter instead of updating it.
 */
package gjmm.global.mami.kotlin.topic

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.yicaoting.qidu.R

/**
 * context is used only in the click handler, to find the activity to close.
 */
class TopicSelectBookAdapter(val context: Context, val list: List<Shop>) :
    RecyclerView.Adapter<TopicSelectBookAdapter.TopicSelectBookHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicSelectBookHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.topic_select_book_item, parent, false)
        return TopicSelectBookHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: TopicSelectBookHolder, position: Int) {
        val bean = list[position]
        holder.setData(bean)
    }

    inner class TopicSelectBookHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPic = itemView.findViewById<ImageView>(R.id.ivPic)
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        fun setData(bean: Shop) {
            Glide.with(ivPic).load(bean.image).into(ivPic)
            tvName.text = bean.book_name
            // Prefixes the yuan sign to the raw value, so a shop_price of 12.5 shows as ¥12.5.
            tvPrice.text = "¥" + bean.shop_price
            // Set on each bind so a recycled row's click refers to the Shop now shown, not the one
            // bound earlier.
            itemView.clickNoRepeat {
                // Finishing here closes whatever activity was passed in; the fragment passes its
                // host activity, so a tap closes the whole pager screen.
                if (context is Activity) {
                    (context as Activity).finish()
                }
                LiveDataBus.get().with("CheckBook").value = bean

            }
        }

    }
}
