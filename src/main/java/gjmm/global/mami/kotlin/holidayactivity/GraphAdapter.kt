/*
 * Lays out a fixed list of Graph images whose width is half of screen width minus 30dp and whose
 * height comes from dividing that width by Utils.getScale of each item's size string. Each image
 * loads via Glide and, when tapped, opens ArticleActivity with the item's img_link as the "url"
 * extra.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class GraphAdapter(val list: List<Graph>) : RecyclerView.Adapter<GraphAdapter.GraphHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphHolder {
        return GraphHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.graph_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GraphHolder, position: Int) {
        holder.setData(list[position])
    }


    class GraphHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivImg: ImageView = itemView.findViewById(R.id.ivImg)

        fun setData(bean: Graph) {
            // Recomputed on every bind: 1080px at density 3 gives (1080 - 90) / 2 = 495.
            ivImg.layoutParams.width =
                (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 30f)) / 2
            ivImg.layoutParams.height = (ivImg.layoutParams.width / Utils.getScale(bean.size)).toInt()
            Glide.with(ivImg).load(bean.img_url).into(ivImg)
            // The listener is set on each bind so it refers to the current bean's link.
            ivImg.clickNoRepeat {
                val intent = Intent(itemView.context, ArticleActivity::class.java)
                intent.putExtra("url", bean.img_link)
                itemView.context.startActivity(intent)
            }
        }

    }
}
