/*
 * Shows a list of flash-sale goods rows and binds each row to one GoodsListBean. The adapter holds
 * the list and the cat_id it was built with, and hands both to the holder on every bind. The
 * holder fills in the image, name, sold percentage, tag chips, extra note and price. The cat_id
 * picks one of two row modes. A non-empty cat_id shows sales progress and every click opens the
 * goods link. An empty cat_id hides the progress, uses a fixed button style, and opens the link
 * only when is_click is 1, otherwise showing the bean's message as a toast.
 */
package gjmm.global.mami.kotlin.seckill

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.utils.ToastUtils2
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

/**
 * cat_id is fixed for the adapter's lifetime, so every row uses the same mode (progress or no
 * progress).
 */
class NewSeckillGoodsAdapter(private val cat_id: String) :
        RecyclerView.Adapter<NewSeckillGoodsAdapter.NewSeckillGoodsHolder>() {
    /**
     * Null until setList is called. getItemCount then reports 0, so onBindViewHolder is not
     * reached.
     */
    private var list: List<GoodsListBean>? = null

    /**
     * Stores the given list reference and rebinds every visible row. A null list empties the view.
     */
    fun setList(list: List<GoodsListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewSeckillGoodsHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.new_seckill_goods_item, parent, false)
        return NewSeckillGoodsHolder(view)
    }

    override fun onBindViewHolder(holder: NewSeckillGoodsHolder, position: Int) {
        holder.setData(list!![position], cat_id)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class NewSeckillGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val ivGoods: ImageView = itemView.findViewById(R.id.ivGoods)
        private val ivRight: ImageView = itemView.findViewById(R.id.ivRight)
        private val tvGoods: TextView = itemView.findViewById(R.id.tvGoods)
        private val tvProgress: TextView = itemView.findViewById(R.id.tvProgress)
        private val tvStorage: TextView = itemView.findViewById(R.id.tvStorage)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        private val progress: ProgressBar = itemView.findViewById(R.id.progress)
        private val llTag: LinearLayout = itemView.findViewById(R.id.llTag)
        private val rlBtn: RelativeLayout = itemView.findViewById(R.id.rlBtn)
        private val rlParent: RelativeLayout = itemView.findViewById(R.id.rlParent)
        private val tvLootAll: TextView = itemView.findViewById(R.id.tvLootAll)
        private val tvDes1: TextView = itemView.findViewById(R.id.tvDes1)

        /**
         * Holders are recycled across rows, so each optional view is set both to VISIBLE and to
         * GONE in the two branches, and the click listener is replaced on every bind. Without
         * this, state from a previously bound bean would leak into this row.
         */
        fun setData(bean: GoodsListBean, cat_id: String) {
            Glide.with(ivGoods)
                    .load(bean.goods_thumb)
                    .into(ivGoods)

            tvGoods.setText(bean.goods_name)
            // selled_rate drives both the bar and the label, so a rate of 45 gives progress 45 and
            // the text "已抢45%".
            progress.setProgress(bean.selled_rate)
            tvProgress.setText("已抢" + bean.selled_rate + "%")

            if (bean.des.isNotEmpty()) {
                llTag.setVisibility(View.VISIBLE)
                // A recycled holder still has the previous row's chips here, so they are cleared
                // before adding this bean's tags. Skipping this would make chips pile up.
                llTag.removeAllViews()

                for (s in bean.des) {
                    val view = TextView(context)
                    view.setText(s)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                    view.setTextColor(context.resources.getColor(R.color.red_ff2318))
                    view.setBackgroundResource(R.drawable.sharp_50_red_stroke)
                    val padding = Utils.dip2px(context, 5f)
                    view.setPadding(padding, 0, padding, 0)
                    view.setGravity(Gravity.CENTER)

                    // The view is added before its layout params are read. Only after addView does
                    // LinearLayout attach LinearLayout.LayoutParams, so the cast below needs this
                    // order.
                    llTag.addView(view)

                    val lp: LinearLayout.LayoutParams = view.getLayoutParams() as LinearLayout.LayoutParams
                    // Each chip is 16dp tall with a 5dp gap on its left, and the first chip gets
                    // that gap too.
                    lp.height = Utils.dip2px(context, 16f)
                    lp.leftMargin = Utils.dip2px(context, 5f)
                    view.setLayoutParams(lp)
                }
            } else {
                llTag.setVisibility(View.GONE)
            }
            // When des1 is null or empty, the note is hidden rather than left showing the previous
            // row's text.
            if (!TextUtils.isEmpty(bean.des1)) {
                tvDes1.setText(bean.des1)
                tvDes1.setVisibility(View.VISIBLE)
            } else {
                tvDes1.setVisibility(View.GONE)
            }

            // The seckill_price is prefixed with ¥ before formatting, e.g. "9.9" becomes "¥9.9".
            Utils.setPriceTextSize("¥" + bean.seckill_price, tvPrice, 10)

            tvLabel.setText(bean.tip)

            if (!TextUtils.isEmpty(cat_id)) {//有进度条
                progress.setVisibility(View.VISIBLE)
                tvProgress.setVisibility(View.VISIBLE)
                // Only a rate of exactly 100 shows the sold-out label and the second arrow icon.
                // Any other value, including values above 100, uses the first icon.
                if (bean.selled_rate == 100) {
                    tvLootAll.setVisibility(View.VISIBLE)
                    ivRight.setImageResource(R.mipmap.seckill_right2)
                } else {
                    tvLootAll.setVisibility(View.GONE)
                    ivRight.setImageResource(R.mipmap.seckill_right1)
                }
                // The fast-double-click check drops rapid repeat taps so that one tap opens a
                // single ArticleActivity. The page receives the link under the "url" key.
                rlParent.setOnClickListener {
                    if (Utils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    val intent: Intent = Intent(context, ArticleActivity::class.java)
                    intent.putExtra("url", bean.link)
                    context.startActivity(intent)
                }
            } else {
                tvLootAll.setVisibility(View.GONE)
                progress.setVisibility(View.GONE)
                tvProgress.setVisibility(View.GONE)
                // The button background is set only in this branch. Because cat_id is the same for
                // all rows, no recycled holder switches between the two backgrounds.
                rlBtn.setBackgroundResource(R.drawable.sharp_50_ebc294_e7d6b8)
                ivRight.setImageResource(R.mipmap.seckill_right3)

                rlParent.setOnClickListener {
                    // is_click is read from the bean captured at bind time, when the tap happens.
                    if (bean.is_click == 1) {//点击可跳转
                        if (Utils.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        val intent: Intent = Intent(context, ArticleActivity::class.java)
                        intent.putExtra("url", bean.link)
                        context.startActivity(intent)
                    } else {
                        ToastUtils2.show(context, bean.message)
                    }
                }
            }
        }
    }
}
