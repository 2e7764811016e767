/*
 * Fills a RecyclerView with topic rows, each with an icon, name, people text and an optional tag
 * icon. setList only stores the list, so the caller must trigger the refresh. A tap on a row opens
 * TopicActivity for that topic.
 */
package gjmm.global.mami.kotlin.topic

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.social.model.DiscoverModel
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class TopicBarAdapter : RecyclerView.Adapter<TopicBarAdapter.TopicBarHolder>() {

    /**
     * Null until setList is called, and getItemCount then reports 0 rows.
     */
    private var list: List<DiscoverModel.TopicBean>? = null

    fun setList(list: List<DiscoverModel.TopicBean>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicBarHolder {
        return TopicBarHolder(LayoutInflater.from(parent.context).inflate(R.layout.topic_bar_item, parent, false))
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopicBarHolder, position: Int) {
        // If the list is null, the row is left unbound.
        list?.let {
            holder.setData(it[position])
        }
    }

    inner class TopicBarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivPic: ImageView = itemView.findViewById(R.id.ivPic)
        private val ivTag: ImageView = itemView.findViewById(R.id.ivTag)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDes: TextView = itemView.findViewById(R.id.tvDes)

        fun setData(bean: DiscoverModel.TopicBean) {
            Glide.with(ivPic).load(bean.topic_icon).into(ivPic)
            tvDes.text = bean.topic_people
            // An empty or null topic_form_icon1 takes the else branch, which hides the tag and
            // shows the name without an indent.
            if (!TextUtils.isEmpty(bean.topic_form_icon1)) {
                Glide.with(ivTag).load(bean.topic_form_icon1).into(ivTag)
                ivTag.visibility = View.VISIBLE
                // Indent the title to leave room for the tag icon
                val sp = SpannableString(bean.topic_name)
                // Standard(first, rest) indents only the first line by 30dp, and lines that wrap
                // start at 0.
                sp.setSpan(LeadingMarginSpan.Standard(Utils.dip2px(itemView.context, 30f), 0), 0, bean.topic_name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvTitle.text = sp
            } else {
                tvTitle.text = bean.topic_name
                ivTag.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled holder opens the topic it now
            // shows.
            itemView.clickNoRepeat {
                TopicActivity.start(it.context, bean.topic_id)
            }
        }
    }
}
