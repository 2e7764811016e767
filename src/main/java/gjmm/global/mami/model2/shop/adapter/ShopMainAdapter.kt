/*
 * Renders a shop home page as one RecyclerView whose rows are ShopHomeItemTypeModel entries. Each
 * entry's itemType picks the row kind: banner, horizontal category strip, stacked activity images,
 * hot-book grid, popularity rank, seckill countdown, placeholder, or a recommended-goods card for
 * any other value. onBindViewHolder hands the entry to the matching holder, which reads only the
 * fields of its own kind. Seckill holders own CountDownTimers. The adapter records every one it
 * creates so clearTimer() can cancel them all, and onViewRecycled cancels them one by one. When a
 * countdown ends it posts a refresh request on LiveDataBus.
 */
package gjmm.global.mami.model2.shop.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.config.IndicatorConfig

import gjmm.global.comodule.utils.JodaUtils
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.model2.home.activity.ArticleActivity
import gjmm.global.mami.model2.shop.activity.MoreRecommendActivity
import gjmm.global.mami.model2.shop.model.BookGoods
import gjmm.global.mami.model2.shop.model.ShopHomeItemTypeModel
import gjmm.global.mami.model2.shop.model.ShopHomeModel.DataBean
import gjmm.global.mami.model2.shop.model.ShopHomeModel.DataBean.CntralImg
import gjmm.global.mami.ui.MCircleIndicator
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.ShopMainItem1Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem2Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem3Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem4Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem5Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem6Binding
import gjmm.yicaoting.qidu.databinding.ShopMainItem7Binding
import gjmm.yicaoting.qidu.databinding.ShopRecommendedItemBinding

class ShopMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only by the recommended cards to work out their column: with otherTypeCount 5, the card
     * at layoutPosition 6 gives (6-5-1)%2 = 0 and takes the 2.5dp left margin, while position 7
     * gives 1 and takes 10dp.
     */
    var otherTypeCount = 0
    /**
     * While null the adapter reports zero items, so the list!! reads in binding and
     * getItemViewType only run once it is set.
     */
    var list: ArrayList<ShopHomeItemTypeModel>? = null
    /**
     * The most recently created seckill holder is kept here. Every created seckill holder is also
     * kept in seckillHolders, so clearTimer() reaches all of them.
     */
    private var shopMainHolder6: ShopMainHolder6? = null
    /**
     * Holders are added when created and never removed here, so clearTimer() also reaches seckill
     * holders that are no longer bound.
     */
    private val seckillHolders = mutableSetOf<ShopMainHolder6>()

    /**
     * viewType is the entry's itemType from getItemViewType. The context cast means the
     * RecyclerView must live in a BaseActivity, or inflation throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val binding: ShopMainItem1Binding = ShopMainItem1Binding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder1(binding.root, binding)
            }
            2 -> {
                val binding = ShopMainItem2Binding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder2(binding.root, binding)
            }
            3 -> {
                val binding = ShopMainItem3Binding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder3(binding.root, binding)
            }
            4 -> {
                val binding = ShopMainItem4Binding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder4(binding.root, binding)
            }
            5 -> {
                val binding = ShopMainItem5Binding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder5(binding.root, binding)
            }
            6 -> {
                val binding = ShopMainItem6Binding.inflate((parent.context as BaseActivity).layoutInflater)
                shopMainHolder6 = ShopMainHolder6(binding.root, binding)
                seckillHolders.add(shopMainHolder6 as ShopMainHolder6)
                return shopMainHolder6 as ShopMainHolder6
            }
            7 -> {
                //占位
                val binding = ShopMainItem7Binding.inflate((parent.context as BaseActivity).layoutInflater)
                // The placeholder row keeps no binding and is never bound with data.
                return ShopMainHolder7(binding.root)
            }
            else -> {
                val binding = ShopRecommendedItemBinding.inflate((parent.context as BaseActivity).layoutInflater)
                return ShopMainHolder8(binding.root, binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    /**
     * ShopMainHolder7 matches no branch, so placeholder rows get no data. Recommended cards need a
     * non-null goods field, or the !! throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopMainHolder1) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder2) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder3) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder4) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder5) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder6) {
            holder.setData(list!![position])
        } else if (holder is ShopMainHolder8) {
            holder.setData(list!![position].goods!!, otherTypeCount)
        }
    }

    /**
     * Values 1 to 7 pick fixed row kinds. Any other value falls to the recommended-goods card in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return list!![position].itemType
    }

    /**
     * Cancels the countdown of every seckill holder this adapter has created, bound or not.
     */
    fun clearTimer(){
        seckillHolders.forEach { it.clearTimer() }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ShopMainHolder6 -> {
                // Cancels the timer of the instance being recycled.
                holder.clearTimer()
            }
        }
    }

    /**
     * Top banner row. Its size, indicator and adapter are set up once per holder, and only the
     * data changes on each bind.
     */
    private class ShopMainHolder1(itemView: View, private val binding:ShopMainItem1Binding) :
        RecyclerView.ViewHolder(itemView) {
        private val topBannerAdapter: ShopTopBannerAdapter

        init {
            binding.bannerTop.setIntercept(false)
            val lp = binding.bannerTop.layoutParams as ConstraintLayout.LayoutParams
            // Height is 0.376 of the width left after 24dp of side space. For example, a 1080px
            // screen at density 3 gives (1080-72)*0.376 = 379px.
            val h = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 24f)) * 0.376f
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT
            lp.height = h.toInt()
            binding.bannerTop.layoutParams = lp
            val margins = IndicatorConfig.Margins()
            margins.bottomMargin = Utils.dip2px(itemView.context, 10f)
            val indicator = MCircleIndicator(itemView.context)
            binding.bannerTop.setIndicator(indicator, true).setIndicatorMargins(margins)
            // Created with no data. The banner items arrive in setData.
            topBannerAdapter = ShopTopBannerAdapter(null)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(bean: ShopHomeItemTypeModel) {
            // An empty or missing image list leaves whatever the banner showed before.
            if (null == bean.top_img || bean.top_img.isEmpty()) return
            // The click listener is set again on each bind. A tap on an item with a non-empty link
            // opens ArticleActivity with that link as "url".
            topBannerAdapter.setOnBannerListener { data, position ->
                if (data is DataBean.TopImgBean) {
                    val topImgBean = data
                    if (!TextUtils.isEmpty(topImgBean.link)) {
                        val intent = Intent(itemView.context, ArticleActivity::class.java)
                        intent.putExtra("url", topImgBean.link)
                        itemView.context.startActivity(intent)
                    }
                }
            }
            topBannerAdapter.setDatas(bean.top_img)
            // The adapter is attached on the first bind only. Later binds move the banner to item
            // index 1 when it has more than one item.
            if (binding.bannerTop.adapter == null) {
                binding.bannerTop.setAdapter(topBannerAdapter)
            } else if (binding.bannerTop.itemCount > 1) {
                binding.bannerTop.setCurrentItem(1)
            }
        }
    }

    /**
     * Horizontal category strip with a progress indicator that follows the scroll position.
     */
    internal class ShopMainHolder2(itemView: View, private val binding: ShopMainItem2Binding) :
        RecyclerView.ViewHolder(itemView) {
        val gridAdapter: ProductBtnHolderGridAdapter

        init {
            binding.rvType.setHasFixedSize(true)
            binding.rvType.isNestedScrollingEnabled = false
            // Makes a fling settle with the nearest item aligned.
            val pagerSnapHelper = LinearSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.rvType)
            val manager = LinearLayoutManager(itemView.context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvType.layoutManager = manager
            gridAdapter = ProductBtnHolderGridAdapter()
            binding.rvType.adapter = gridAdapter
            // While the progress view is shown, each scroll passes it the item count and the first
            // visible position.
            binding.rvType.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (binding.rvProgressView.visibility == View.VISIBLE) {
                        binding.rvProgressView.setData(
                            gridAdapter.itemCount,
                            manager.findFirstVisibleItemPosition()
                        )
                    }
                }
            })
        }

        /**
         * The progress view is made visible and then shown again only when there are more than
         * five categories. For example, 4 entries hide it and 8 keep it, reset to position 0.
         */
        fun setData(model: ShopHomeItemTypeModel) {
            if (model.shop_type == null || model.shop_type.isEmpty()) {
                binding.rvType.visibility = View.GONE
                binding.rvProgressView.visibility = View.GONE
            } else {
                binding.rvType.visibility = View.VISIBLE
                binding.rvProgressView.visibility = View.VISIBLE
                gridAdapter.setData(model.shop_type)
                binding.rvProgressView.setData(gridAdapter.itemCount, 0)
                if (gridAdapter.itemCount > 5) {
                    binding.rvProgressView.visibility = View.VISIBLE
                } else {
                    binding.rvProgressView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds one full-width image per activity entry on every bind.
     */
    private class ShopMainHolder3(itemView: View, private val binding: ShopMainItem3Binding) :
        RecyclerView.ViewHolder(itemView) {
        fun setData(model: ShopHomeItemTypeModel) {
            if (model.activity_img == null || model.activity_img.isEmpty()) return
            // Clearing first keeps a rebind from stacking a second copy of the images.
            binding.llImg.removeAllViews()
            for (i in model.activity_img.indices) {
                val iv = ImageView(itemView.context)
                // The view is added before its layoutParams are read, because the LinearLayout
                // assigns the LinearLayout.LayoutParams that the next cast relies on.
                binding.llImg.addView(iv)
                val params = iv.layoutParams as LinearLayout.LayoutParams
                params.width =
                    Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 24f)
                // Height is the width divided by the ratio Utils.getScale returns for the entry's
                // size field.
                params.height =
                    (params.width / Utils.getScale((model.activity_img[i] as CntralImg).size)).toInt()
                params.bottomMargin = Utils.dip2px(itemView.context, 8f)
                // Every activity_img entry is cast to CntralImg, so an element of any other type
                // throws ClassCastException.
                Glide.with(iv).load((model.activity_img[i] as CntralImg).img).centerCrop()
                    .into(iv)
                iv.setOnClickListener {
                    // Taps that come too quickly after another are dropped, and entries with an
                    // empty link open nothing.
                    if (!Utils.isFastDoubleClick()) {
                        if (!TextUtils.isEmpty((model.activity_img[i] as CntralImg).link)) {
                            val intent = Intent(itemView.context, ArticleActivity::class.java)
                            intent.putExtra("url", (model.activity_img[i] as CntralImg).link)
                            itemView.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hot-book block: a two-column grid, with a "more" control that opens MoreRecommendActivity.
     */
    private class ShopMainHolder4(itemView: View, private val binding:ShopMainItem4Binding) :
        RecyclerView.ViewHolder(itemView) {
        private val shopHotBookAdapter: ShopHotBookAdapter

        init {
            val manager = GridLayoutManager(itemView.context, 2)
            binding.rvHot.layoutManager = manager
            shopHotBookAdapter = ShopHotBookAdapter()
            binding.rvHot.adapter = shopHotBookAdapter
            binding.moreHot.setOnClickListener {
                MoreRecommendActivity.start(
                    itemView.context
                )
            }
        }

        /**
         * With no recommended books the whole block is hidden rather than left empty.
         */
        fun setData(model: ShopHomeItemTypeModel) {
            if (model.recommend_book_list != null && model.recommend_book_list.isNotEmpty()) {
                binding.llHot.visibility = View.VISIBLE
                shopHotBookAdapter.setList(model.recommend_book_list)
            } else {
                binding.llHot.visibility = View.GONE
            }
        }
    }

    /**
     * Horizontal popularity ranking row.
     */
    private class ShopMainHolder5(itemView: View, private val binding: ShopMainItem5Binding) :
        RecyclerView.ViewHolder(itemView) {
        private val popularityRankListAdapter: PopularityRankListAdapter

        init {
            val manager = LinearLayoutManager(itemView.context)
            manager.orientation = RecyclerView.HORIZONTAL
            binding.recyclerRankList.layoutManager = manager
            popularityRankListAdapter = PopularityRankListAdapter()
            binding.recyclerRankList.adapter = popularityRankListAdapter
        }

        fun setData(model: ShopHomeItemTypeModel) {
            // An empty list returns early, so the adapter keeps whatever list it was last given.
            if (model.popular_list == null || model.popular_list.isEmpty()) return
            popularityRankListAdapter.setList(model.popular_list)
        }
    }

    /**
     * Seckill row: a horizontal goods list and a countdown that drives the day, hour, minute and
     * second labels.
     */
    private class ShopMainHolder6(itemView: View, private val binding: ShopMainItem6Binding) :
        RecyclerView.ViewHolder(itemView) {
        private val seckillAdapter: SecKillAdapter
        /**
         * At most one countdown per holder, held here so a rebind or recycle can cancel it.
         */
        private var timer: CountDownTimer? = null

        init {
            val manager = LinearLayoutManager(itemView.context)
            manager.orientation = RecyclerView.HORIZONTAL
            binding.rvSec.layoutManager = manager
            seckillAdapter = SecKillAdapter()
            binding.rvSec.adapter = seckillAdapter
        }

        @SuppressLint("SetTextI18n")
        fun setData(model: ShopHomeItemTypeModel) {
            // With no seckill goods the whole section is hidden, any running timer is cancelled
            // and no timer is created.
            if (model.miao_list == null || model.miao_list.isEmpty()) {
                binding.llSeckill.visibility = View.GONE
                clearTimer()
                return
            }
            seckillAdapter.setList(model.miao_list)
            binding.llSeckill.visibility = View.VISIBLE
            // The old countdown is cancelled before a new one is made, so two timers never write
            // to the same labels.
            if ( timer != null) {
                timer!!.cancel()
                timer = null
            }
            // seckill_endtime is treated as seconds left. For example, 3725 becomes a 3,725,000ms
            // countdown that ticks each second. A value of zero or less starts no timer, and the
            // labels keep their earlier text.
            if (model.seckill_endtime > 0) {
                timer = object : CountDownTimer(model.seckill_endtime * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Index 0 of the result is used as days, 1 as hours, 2 as minutes and 3 as
                        // seconds.
                        val backTime = JodaUtils.turntoCustomTime(millisUntilFinished)
                        // The day label is shown only for a non-empty value other than "0".
                        // Otherwise it is hidden.
                        if (!TextUtils.isEmpty(backTime[0]) && backTime[0] != "0") {
                            binding.tvDay.visibility = View.VISIBLE
                            binding.tvDay.text = backTime[0] + "天 :"
                        } else {
                            binding.tvDay.visibility = View.GONE
                        }
                        binding.tvHour.text = backTime[1]
                        binding.tvMinute.text = backTime[2]
                        binding.tvSecond.text = backTime[3]
                    }

                    override fun onFinish() {
                        // Posts "refresh" on the "RefreshSHopHome" channel. The timer was created
                        // on the main thread during binding, so this callback runs there as
                        // LiveData's setValue needs.
                        LiveDataBus.get().with("RefreshSHopHome").value = "refresh"
                    }
                }
                timer!!.start()
            }
        }

        /**
         * Safe to call more than once; it does nothing when no timer is running.
         */
        fun clearTimer(){
            if (timer !=null){
                timer!!.cancel()
                timer = null
            }
        }
    }

    /**
     * Placeholder row with no content to bind.
     */
    private class ShopMainHolder7(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Recommended-goods card laid out two per row; its column comes from otherTypeCount.
     */
    private class ShopMainHolder8(itemView: View, private val binding:ShopRecommendedItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun setData(bookGoods: BookGoods, otherTypeCount: Int) {
            run {
                val params = binding.ctl.layoutParams as LinearLayout.LayoutParams
                // Card width is half of the screen minus 25dp, using integer division. For
                // example, a 1080px screen at density 3 gives (1080-75)/2 = 502px.
                params.width =
                    (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 2
                // Even offsets get the 2.5dp left margin and odd offsets get 10dp.
                if ((layoutPosition - otherTypeCount - 1) % 2 == 0) {
                    params.leftMargin = Utils.dip2px(itemView.context, 2.5f)
                } else {
                    params.leftMargin = Utils.dip2px(itemView.context, 10f)
                }
                binding.ctl.layoutParams = params
            }
            Glide.with(binding.ivImg).load(bookGoods.image)
                .apply(RequestOptions().transform(RoundTransformation5())).override(400)
                .into(binding.ivImg)
            binding.tvName.text = bookGoods.book_name
            if (!TextUtils.isEmpty(bookGoods.book_title)) {
                binding.tvTitle.text = bookGoods.book_title
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            // The price gets a "¥" prefix and is passed to Utils.setPriceNumSize with 11.
            Utils.setPriceNumSize("¥" + bookGoods.shop_price, binding.tvPrice, 11)
            if (!TextUtils.isEmpty(bookGoods.des)) {
                binding.tvNewPeople.visibility = View.VISIBLE
                binding.tvNewPeople.text = bookGoods.des
            } else {
                binding.tvNewPeople.visibility = View.GONE
            }
            // The click listener is replaced on each bind so it always opens the current book,
            // with its book_id and newcomer_activity.
            itemView.setOnClickListener {
                if (!Utils.isFastDoubleClick()) {
                    BookDetailsActivity.start(
                        itemView.context,
                        bookGoods.book_id,
                        bookGoods.newcomer_activity
                    )
                }
            }
            if (!TextUtils.isEmpty(bookGoods.mark_img)) {
                // mark_loc 1 puts the tag image on the left, and any other value puts it on the
                // right. Its width is the card width times mark_percent: for example, 502px at 0.3
                // gives 150px. Its height is that width divided by Utils.getScale of mark_size.
                if (bookGoods.mark_loc == 1) {
                    binding.ivTagLeft.visibility = View.VISIBLE
                    binding.ivTagRight.visibility = View.GONE
                    binding.ivTagLeft.layoutParams.width =
                        (((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 2) * bookGoods.mark_percent).toInt()
                    binding.ivTagLeft.layoutParams.height =
                        (binding.ivTagLeft.layoutParams.width / Utils.getScale(bookGoods.mark_size)).toInt()
                    Glide.with(
                        binding.ivTagLeft
                    ).load(bookGoods.mark_img).into(binding.ivTagLeft)
                } else {
                    binding.ivTagLeft.visibility = View.GONE
                    binding.ivTagRight.visibility = View.VISIBLE
                    binding.ivTagRight.layoutParams.width =
                        (((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 25f)) / 2) * bookGoods.mark_percent).toInt()
                    binding.ivTagRight.layoutParams.height =
                        (binding.ivTagRight.layoutParams.width / Utils.getScale(bookGoods.mark_size)).toInt()
                    Glide.with(
                        binding.ivTagRight
                    ).load(bookGoods.mark_img).into(binding.ivTagRight)
                }
            } else {
                // With no mark image both tag views are hidden, so a recycled card does not keep
                // an earlier book's tag.
                binding.ivTagLeft.visibility = View.GONE
                binding.ivTagRight.visibility = View.GONE
            }
        }

    }
}
