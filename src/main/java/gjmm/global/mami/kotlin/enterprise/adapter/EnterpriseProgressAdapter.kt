/*
 * Supplies six identical rows from the enterprise progress item layout, with no data bound to
 * them. Tapping any row opens the course statistics screen.
 */
package gjmm.global.mami.kotlin.enterprise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.enterprise.activity.EnterpriseCourseStatisticsActivity
import gjmm.yicaoting.qidu.R

class EnterpriseProgressAdapter : RecyclerView.Adapter<EnterpriseProgressAdapter.EnterpriseProgressHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriseProgressHolder {
        return EnterpriseProgressHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.enterprise_progress_item, parent, false))
    }

    override fun onBindViewHolder(holder: EnterpriseProgressHolder, position: Int) {
        // The listener is set again on every bind and ignores the position, so every row, recycled
        // or not, opens the same screen.
        holder.itemView.clickNoRepeat {
            EnterpriseCourseStatisticsActivity.start(holder.itemView.context)
        }
    }

    override fun getItemCount(): Int {
        return 6
    }

    inner class EnterpriseProgressHolder(view: View) : RecyclerView.ViewHolder(view)
}
