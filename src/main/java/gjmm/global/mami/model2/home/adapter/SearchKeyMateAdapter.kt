/*
 * Lists suggested search terms and highlights the first case-insensitive occurrence of the typed
 * keywords in red. setList replaces both the terms and the keywords, then redraws every row.
 * Clicks on a row's text are passed to an OnRecyclerClickListener with the row's layout position.
 * The caller can map that position back to a term with getMateString.
 */
package gjmm.global.mami.model2.home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gjmm.global.mami.app.OnRecyclerClickListener
import gjmm.yicaoting.qidu.R
import java.util.Locale

class SearchKeyMateAdapter : RecyclerView.Adapter<SearchKeyMateAdapter.KeyMateHolder>() {
    private var list: List<String?>? = null
    private var keywords: String? = null
    private var onRecyclerClickListener: OnRecyclerClickListener? = null
    /**
     * One span instance is created once and reused on the builder of every bound row.
     */
    private val span: ForegroundColorSpan

    init {
        span = ForegroundColorSpan(Color.parseColor("#ff2837"))
    }

    /**
     * Terms and keywords are stored together so the highlight always matches the terms being
     * shown.
     */
    fun setList(list: List<String?>?, keywords: String?) {
        this.list = list
        this.keywords = keywords
        notifyDataSetChanged()
    }

    /**
     * This throws if setList has not yet been given a non-null list; position must be within
     * range.
     */
    fun getMateString(position: Int): String? {
        return list!![position]
    }

    fun setOnRecyclerViewListener(onRecyclerClickListener: OnRecyclerClickListener?) {
        this.onRecyclerClickListener = onRecyclerClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyMateHolder {
        return KeyMateHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.search_key_mate_item, null)
        )
    }

    override fun onBindViewHolder(holder: KeyMateHolder, position: Int) {
        // The builder starts as the plain term, so a row with no match or empty keywords shows
        // unstyled text.
        val builder = SpannableStringBuilder(list!![position])
        // highlight the first case-insensitive match of the keywords
        if (!TextUtils.isEmpty(keywords)) {
            if (list!![position]!!.uppercase(Locale.getDefault()).contains(
                    keywords!!.uppercase(Locale.getDefault())
                )
            ) {
                // Span start is the match index in the upper-cased term, and the end adds the
                // keyword length; e.g. "Apple pie" with "PIE" gives 6 to 9.
                builder.setSpan(
                    span,
                    list!![position]!!.uppercase(Locale.getDefault())
                        .indexOf(keywords!!.uppercase(Locale.getDefault())),
                    list!![position]!!.uppercase(
                        Locale.getDefault()
                    ).indexOf(keywords!!.uppercase(Locale.getDefault())) + keywords!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        holder.tvMate.text = builder
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    /**
     * An inner class is used so clicks can reach the adapter's listener field.
     */
    inner class KeyMateHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener {
        var tvMate: TextView

        init {
            tvMate = itemView.findViewById(R.id.tv_mate)
            tvMate.setOnClickListener(this)
        }

        /**
         * With no listener set, clicks are ignored.
         */
        override fun onClick(v: View) {
            if (onRecyclerClickListener != null) onRecyclerClickListener!!.onRecyclerViewClick(
                layoutPosition, v
            )
        }
    }
}
