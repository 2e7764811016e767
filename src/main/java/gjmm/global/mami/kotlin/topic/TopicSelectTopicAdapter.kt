/*
 * Shows a list of topics to pick from and hands the picked topic to other screens through the
 * LiveDataBus key "TopicBean". setList must run before any rows appear; until then the lateinit
 * list is unset and the count is zero. Each row holder owns a TopicPresenter and implements
 * TopicView, but only addSuccess does any work. A topic whose id is 0 is first sent to the
 * presenter, and the id from the reply is written back into the topic before it is posted. Picking
 * a topic also finishes the hosting activity when the row's context is one.
 */
package gjmm.global.mami.kotlin.topic

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.yicaoting.qidu.R

class TopicSelectTopicAdapter: RecyclerView.Adapter<TopicSelectTopicAdapter.TopicSelectTopicHolder>() {

    /**
     * Stays unset until setList runs, so getItemCount checks isInitialized and lets an empty
     * adapter be attached early.
     */
    private lateinit var list: MutableList<Topic>

    /**
     * Keeps the caller's list object itself, so later edits to that list show only after another
     * notify call.
     */
    fun setList(list: MutableList<Topic>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicSelectTopicHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.topic_select_topic_item, parent, false)
        return TopicSelectTopicHolder(view)
    }

    override fun getItemCount(): Int {
        return if (::list.isInitialized) list.size else 0
    }

    override fun onBindViewHolder(holder: TopicSelectTopicHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class TopicSelectTopicHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TopicView {

        /**
         * Each holder builds its own presenter with itself as the view, so addTopic replies come
         * back to this holder's addSuccess.
         */
        val presenter = TopicPresenter(itemView.context, this)

        private val tvTopic: TextView = itemView.findViewById(R.id.tvTopic)
        val tvNum: TextView = itemView.findViewById(R.id.tvNum)

        fun setData(topic: Topic) {
            tvTopic.text = topic.topic_name
            tvNum.text = topic.count
            // Rows with id -1 get darker, bold text. Every other row resets both settings, because
            // a recycled view can keep the bold style from an earlier bind.
            if (topic.topic_id == -1) {
                tvTopic.setTextColor(Color.parseColor("#333333"))
                tvTopic.paint.isFakeBoldText = true
            } else {
                tvTopic.setTextColor(Color.parseColor("#666666"))
                tvTopic.paint.isFakeBoldText = false
            }
            // A new listener is set on each bind, so the click uses the topic shown now and not
            // one from an earlier position.
            itemView.clickNoRepeat {
                // A topic with id 0 is not posted here; addSuccess posts it once the presenter
                // reports back.
                if (topic.topic_id == 0) {
                    presenter.addTopic(topic)
                } else {
                    // The cast is checked because the row's context might not be an Activity. The
                    // topic is still posted in that case.
                    if (itemView.context is Activity) {
                        val activity = itemView.context as Activity
                        activity.finish()
                        (itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            (itemView.context as Activity).currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    // Observers of the "TopicBean" key receive the picked topic. Setting value
                    // needs the main thread, which is where click handlers run.
                    LiveDataBus.get().with("TopicBean").value = topic
                }
            }
        }

        /**
         * Rows have no use for the presenter's other callbacks, so these are left empty.
         */
        override fun checkBook(model: CheckBookModel) {
        }

        override fun showLoading() {
        }

        override fun hideLoading() {
        }

        override fun attention(model: CodeModel) {
        }

        override fun search(model: TopicModel) {
        }

        override fun getList(model: TopicDetailsListModel) {
        }

        override fun getTop(model: TopicDetailsModel) {
        }

        override fun topicShare(model: TopicShareModel) {
        }

        override fun topicCollectList(model: TopicCollectModel) {
        }

        override fun searchTopicBook(model: SearchTopicModel) {
        }

        /**
         * Runs after presenter.addTopic, and only a reply with code 1 goes on. For example, a
         * topic with id 0 and a reply whose data.topic_id is 42 becomes id 42, is posted, and the
         * activity closes. Any other code leaves both the topic and the screen unchanged.
         */
        override fun addSuccess(model: AddTopicBean, topic: Topic) {
            if (model.code == 1) {
                topic.topic_id = model.data.topic_id
                if (itemView.context is Activity) {
                    val activity = itemView.context as Activity
                    activity.finish()
                    (itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        (itemView.context as Activity).currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                LiveDataBus.get().with("TopicBean").value = topic
            }
        }
    }
}
