/*
 * Shows a nullable list of Goods as product cards with half-screen-width images, filling name,
 * price, colored tag chips, an optional badge and click handling on every bind. Since holders are
 * recycled, setData resets each conditional view's visibility and clears old chips so nothing from
 * a previous item shows through. Add-to-booklist clicks go to itemClickListener with the book id;
 * card taps open BookDetailsActivity directly.
 */
package gjmm.global.mami.kotlin.holidayactivity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.model2.release.view.MyItemClickListener
import gjmm.global.mami.utils.StringCheckUtils
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class GoodsAdapter(val itemClickListener: MyItemClickListener) : RecyclerView.Adapter<GoodsAdapter.GoodsHolder>() {

    /**
     * getItemCount treats null as empty, so onBindViewHolder runs only once a list is set.
     */
    var list: List<Goods>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        return GoodsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.holiday_goods_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
        holder.setData(list!![position])
    }


    inner class GoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivGoods: ImageView = itemView.findViewById(R.id.ivGoods)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val ivTagLeft: ImageView = itemView.findViewById(R.id.ivTagLeft)
        private val ivTagRight: ImageView = itemView.findViewById(R.id.ivTagRight)
        private val tvAddBooklist: TextView = itemView.findViewById(R.id.tvAddBooklist)
        private val llTag: LinearLayout = itemView.findViewById(R.id.llTag)

        /**
         * Sized once per holder: half of screen width minus 15dp, e.g. 1080px at density 3 gives
         * (1080 - 45) / 2 = 517 with integer division.
         */
        init {
            ivGoods.layoutParams.width =
                (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 15f)) / 2
            ivGoods.layoutParams.height =
                (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 15f)) / 2
        }

        fun setData(bean: Goods) {
            // Only is_lock == 0 shows the add button; its handler is reattached on each bind so it
            // captures the current book_id.
            if (bean.is_lock == 0) {
                tvAddBooklist.visibility = View.VISIBLE
                tvAddBooklist.clickNoRepeat {
                    itemClickListener.onItemClick(it, bean.book_id)
                }
            } else {
                tvAddBooklist.visibility = View.GONE
            }

            Glide.with(ivGoods).load(bean.image).into(ivGoods)
            tvName.text = bean.book_name
            tvPrice.text = "¥${bean.shop_price}"

            if (bean.des.isNotEmpty()) {
                llTag.visibility = View.VISIBLE
                // Clearing is needed because a recycled holder still holds the previous item's
                // chips.
                llTag.removeAllViews()

                bean.des.forEach {
                    val tagView = TextView(itemView.context).apply {
                        text = it
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                        setBackgroundResource(R.drawable.border_5_green)
                        // des_color is used only when non-empty and accepted by isARGB; otherwise
                        // the text takes a fixed fallback color and the border keeps the
                        // resource's own stroke.
                        if (!TextUtils.isEmpty(bean.des_color) && StringCheckUtils.isARGB(bean.des_color)) {
                            setTextColor(Color.parseColor(bean.des_color))
                            // mutate() gives this chip its own drawable state, so the new stroke
                            // does not carry over into other views using border_5_green.
                            val stroke = background.mutate() as GradientDrawable
                            stroke.setStroke(1, Color.parseColor(bean.des_color))
                        } else {
                            setTextColor(Color.parseColor("#55AA69"))
                        }
                        val padding = Utils.dip2px(itemView.context, 5f)
                        setPadding(padding, 0, padding, 0)
                        gravity = Gravity.CENTER
                    }
                    // addView assigns LinearLayout.LayoutParams, so the cast below holds; each
                    // chip becomes 16dp tall with a 5dp left gap.
                    llTag.addView(tagView)
                    val params = tagView.layoutParams as LinearLayout.LayoutParams
                    params.height = Utils.dip2px(itemView.context, 16f)
                    params.leftMargin = Utils.dip2px(itemView.context, 5f)
                    tagView.layoutParams = params
                }
            } else {
                llTag.visibility = View.GONE
            }

            // Card taps are throttled by Utils.isFastDoubleClick and open the detail screen for
            // this book_id.
            itemView.setOnClickListener {
                if (!Utils.isFastDoubleClick()) BookDetailsActivity.start(itemView.context, bean.book_id)
            }

            // mark_loc 1 uses the left badge slot and any other value the right; the other slot,
            // or both when mark_img is empty, is hidden.
            if (!TextUtils.isEmpty(bean.mark_img)) {
                if (bean.mark_loc == 1) {
                    ivTagLeft.visibility = View.VISIBLE
                    ivTagRight.visibility = View.GONE

                    // Width is mark_percent of (screen width - 25dp) / 2, truncated: 1080px at
                    // density 3 gives 502, times 0.3 gives 150; height divides it by
                    // Utils.getScale(mark_size).
                    ivTagLeft.layoutParams.width =
                        (((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 2) * bean.mark_percent).toInt()
                    ivTagLeft.layoutParams.height =
                        (ivTagLeft.layoutParams.width / Utils.getScale(bean.mark_size)).toInt()
                    Glide.with(ivTagLeft).load(bean.mark_img).into(ivTagLeft)
                } else {
                    ivTagLeft.visibility = View.GONE
                    ivTagRight.visibility = View.VISIBLE

                    ivTagRight.layoutParams.width =
                        (((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 2) * bean.mark_percent).toInt()
                    ivTagRight.layoutParams.height =
                        (ivTagRight.layoutParams.width / Utils.getScale(bean.mark_size)).toInt()
                    Glide.with(ivTagRight).load(bean.mark_img).into(ivTagRight)
                }
            } else {
                ivTagLeft.visibility = View.GONE
                ivTagRight.visibility = View.GONE
            }
        }

    }
}
