/*
 * Binds a list of collected topics into RecyclerView rows that show a rounded icon, the name and
 * the bean's look text. Tapping a row opens TopicActivity for that topic_id. Each holder finds its
 * views once, and setData refills them on every bind.
 */
package gjmm.global.mami.model2.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.topic.CollectTopicBean
import gjmm.global.mami.kotlin.topic.TopicActivity
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.yicaoting.qidu.R

class TopicCollectAdapter(private val list: List<CollectTopicBean>?) :
    RecyclerView.Adapter<TopicCollectAdapter.TopicCollcetHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicCollcetHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.topic_collect_item, parent, false)
        return TopicCollcetHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called and its !! is not
        // reached when the list is null.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopicCollcetHolder, position: Int) {
        holder.setData(list!![position])
    }

    class TopicCollcetHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivPic: ImageView = itemView.findViewById(R.id.ivPic)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDes: TextView = itemView.findViewById(R.id.tvDes)
        fun setData(bean: CollectTopicBean) {
            Glide.with(ivPic).load(bean.topic_icon)
                .apply(RequestOptions().transform(RoundTransformation5()))
                .into(ivPic)
            tvName.text = bean.topic_name
            tvDes.text = bean.look
            // This is called again on every bind with the current bean, so a recycled row is tied
            // to the topic it now shows.
            itemView.clickNoRepeat {
                TopicActivity.start(itemView.context, bean.topic_id)
            }
        }
    }
}
