/*
 * Binds Sale records to rows of after_sale_list_item and holds the list by reference, so the
 * fragment can swap it and then call notifyDataSetChanged. Each row gets its text and goods image
 * from the record, plus one generated button for each entry in its button list. A button's tag
 * decides what a click does: it starts ApplyForTypeActivity, starts AfterSaleDetailsActivity, or
 * hands the record to the DelAfterSaleBack set through setCallBack.
 */
package gjmm.global.mami.kotlin.aftersale

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class AfterSaleListAdapter(var list: List<Sale>?) :
    RecyclerView.Adapter<AfterSaleListAdapter.AfterSaleListHolder>() {

    /**
     * Null until setCallBack runs; a delete click before then does nothing.
     */
    private var callback: DelAfterSaleBack? = null

    fun setCallBack(callback: DelAfterSaleBack) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfterSaleListHolder {
        return AfterSaleListHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.after_sale_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: AfterSaleListHolder, position: Int) {
        list?.let { holder.setData(it[position]) }
    }

    inner class AfterSaleListHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        /**
         * The views are looked up once per holder and reused on every bind of a recycled row.
         */
        private val ivTitle: ImageView = itemview.findViewById(R.id.ivTitle)
        private val ivGoods: ImageView = itemview.findViewById(R.id.ivGoods)
        private val tvTitle: TextView = itemview.findViewById(R.id.tvTitle)
        private val tvName: TextView = itemview.findViewById(R.id.tvName)
        private val tvPrice: TextView = itemview.findViewById(R.id.tvPrice)
        private val tvNum: TextView = itemview.findViewById(R.id.tvNum)
        private val llBtn: LinearLayout = itemview.findViewById(R.id.llBtn)
        private val tvExpire: TextView = itemview.findViewById(R.id.tvExpire)

        fun setData(bean: Sale) {
            tvTitle.text = bean.merchant_name
            Glide.with(ivGoods).load(bean.image).into(ivGoods)
            tvName.text = bean.goods_name
            tvPrice.text = bean.goods_price
            tvNum.text = bean.goods_number
            tvExpire.text = bean.status_text
            // Drops buttons added by an earlier bind of this recycled holder, also for a row
            // that has none, so they do not pile up or act on the earlier row.
            llBtn.removeAllViews()
            // A null or empty button list leaves llBtn empty after the clearing above.
            if (bean.button != null && !bean.button.isEmpty()) {
                for (button: Button in bean.button) {
                    val textView = TextView(itemView.context)
                    textView.setBackgroundResource(R.drawable.border_50_bcbbba)
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 12f
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.text_color
                        )
                    )
                    textView.text = button.text
                    // Adding first lets the parent LinearLayout give the view its default
                    // LinearLayout.LayoutParams; before that layoutParams is null, and the size
                    // and margin settings below would fail.
                    llBtn.addView(textView)
                    // Button size and left margin are given in dp and converted to pixels by
                    // Utils.dip2px for the device's density.
                    textView.layoutParams.width =
                        Utils.dip2px(itemView.context, 80f)
                    textView.layoutParams.height =
                        Utils.dip2px(itemView.context, 28f)
                    (textView.layoutParams as LinearLayout.LayoutParams).leftMargin =
                        Utils.dip2px(itemView.context, 12f)
                    // The listener captures this bind's bean and button, so a click acts on the
                    // record shown now; tags other than 10, 13 and 14 do nothing.
                    textView.setOnClickListener {
                        when (button.tag) {
                            10 -> {
                                ApplyForTypeActivity.start(itemView.context, bean.back_id)
                            }

                            13 -> {
                                AfterSaleDetailsActivity.start(itemView.context, bean.back_id)
                            }

                            14 -> {
                                if (callback != null) {
                                    callback!!.del(bean)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
