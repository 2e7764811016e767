/*
 * Shows Goods as RecyclerView cards with image, name, price, tag chips, an optional corner mark
 * and tap handlers. The adapter only counts list and passes each Goods to its holder's setData.
 * Each holder finds its views, sizes the image once and owns a presenter for add-to-cart. Holders
 * are recycled, so setData resets everything it sets on every bind.
 */
package gjmm.global.mami.kotlin.optional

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

import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.model2.book.activity.BookDetailsActivity
import gjmm.global.mami.model2.book.model.AddCartModel
import gjmm.global.mami.model2.book.model.GoodsModel
import gjmm.global.mami.model2.book.presenter.BookGoodsPresenter
import gjmm.global.mami.model2.book.view.BookDetailsView
import gjmm.global.mami.model2.me.activity.LoginActivity
import gjmm.global.mami.utils.StringCheckUtils
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class OptionalGoodsAdapter : RecyclerView.Adapter<OptionalGoodsAdapter.OptionalGoodsHolder>() {
    /**
     * Null shows nothing, since getItemCount maps it to 0.
     */
    var list : List<Goods>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionalGoodsHolder {
        return OptionalGoodsHolder(LayoutInflater.from(parent.context).inflate(R.layout.holiday_goods_item,parent,false))
    }

    override fun getItemCount(): Int {
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: OptionalGoodsHolder, position: Int) {
        // Only called for positions below getItemCount, which is 0 while list is null.
        holder.setData(list!![position])

    }

    class OptionalGoodsHolder : RecyclerView.ViewHolder {
        private val ivGoods : ImageView
        private val addCart : ImageView
        private val tvName : TextView
        private val tvPrice : TextView
        private val llTag : LinearLayout

        private val ivTagLeft : ImageView
        private val ivTagRight : ImageView

        /**
         * Created once per holder and reused for every bound item; its view callbacks have empty
         * bodies, so an add-cart result changes nothing in this card.
         */
        private var presnter : BookGoodsPresenter


        constructor(itemView: View) : super(itemView) {
            ivGoods = itemView.findViewById(R.id.ivGoods)
            addCart = itemView.findViewById(R.id.addCart)
            tvName = itemView.findViewById(R.id.tvName)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            llTag = itemView.findViewById(R.id.llTag)
            ivTagLeft = itemView.findViewById(R.id.ivTagLeft)
            ivTagRight = itemView.findViewById(R.id.ivTagRight)
            // The image is square, with each side half of the screen width minus 15dp, using
            // integer division: a 1080 px screen with 45 px for 15dp gives (1080 - 45) / 2 = 517.
            ivGoods.layoutParams.width = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,15f))/2
            ivGoods.layoutParams.height = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,15f))/2

            presnter = BookGoodsPresenter(itemView.context,object : BookDetailsView {
                override fun getBookDetailSuccess(model: GoodsModel) {

                }

                override fun addCartSuccess(model: AddCartModel) {

                }

                override fun getCartNumSuccess(model: AddCartModel) {

                }

                override fun showLoading() {

                }

                override fun hideLoading() {

                }
            })


        }


        fun setData(bean : Goods){
            Glide.with(ivGoods).load(bean.image).into(ivGoods)
            Glide.with(addCart).load(bean.cart_icon).into(addCart)
            tvName.text = bean.book_name
            Utils.setPriceNumSize("¥${bean.shop_price}",tvPrice,11)
            if(!bean.des.isEmpty()){
                llTag.visibility = View.VISIBLE
                // Chips left from a previously bound item are removed before new ones are added.
                llTag.removeAllViews()

                 for ( tag in bean.des){
                     val tagTv = TextView(itemView.context)
                     tagTv.text = tag
                     tagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
                     tagTv.setBackgroundResource(R.drawable.border_5_green)
                     // A custom colour is used only when present and passing isARGB; mutate()
                     // keeps the stroke change on this chip instead of the drawable state shared
                     // through the resource.
                     if(!TextUtils.isEmpty(bean.des_color) && StringCheckUtils.isARGB(bean.des_color)){
                         tagTv.setTextColor(Color.parseColor(bean.des_color))
                         (tagTv.background.mutate() as GradientDrawable).setStroke(1,Color.parseColor(bean.des_color))
                     }else{
                         // The fallback only sets the text colour, so the border stays as the
                         // resource draws it.
                         tagTv.setTextColor(Color.parseColor("#55AA69"))
                     }
                     Utils.dip2px(itemView.context,5f).apply {
                         tagTv.setPadding(this,0,this,0)
                     }
                     tagTv.gravity = Gravity.CENTER
                     llTag.addView(tagTv)
                     // Read after addView, because addView supplies the LinearLayout.LayoutParams;
                     // a TextView built in code has none before that.
                     val params = tagTv.layoutParams as LinearLayout.LayoutParams
                     params.height = Utils.dip2px(itemView.context,16f)
                     params.leftMargin = Utils.dip2px(itemView.context,5f)
                     tagTv.layoutParams = params

                }
            }else{

                llTag.visibility = View.GONE

            }
            // Reassigned on every bind so the listener captures this bean, not an earlier one.
            itemView.setOnClickListener {
                if(!Utils.isFastDoubleClick()){
                    BookDetailsActivity.start(itemView.context,bean.book_id)
                }
            }
            addCart.setOnClickListener {
                // A logged-in user adds one unit with the stored token; otherwise the tap opens
                // login.
                if(PreferenceUtils.getBoolean(itemView.context,"is_login")){
                    presnter.addCart(bean.book_id,PreferenceUtils.getString(itemView.context,"TOKEN"),1)
                }else{
                    LoginActivity.start(itemView.context)

                }
            }

            if(!TextUtils.isEmpty(bean.mark_img)){
                // A mark_loc of 1 selects the left mark, any other value selects the right, and
                // the unused view is hidden.
                if (bean.mark_loc == 1){
                    ivTagLeft.visibility = View.VISIBLE
                    ivTagRight.visibility = View.GONE

                    // (1080 - 75) / 2 is Int division, giving 502; times a mark_percent of 0.3
                    // that is 150.6, truncated to 150. The height is that width divided by
                    // getScale(mark_size).
                    ivTagLeft.layoutParams.width = ((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,25f)) / 2 *bean.mark_percent).toInt()
                    ivTagLeft.layoutParams.height = (ivTagLeft.layoutParams.width / Utils.getScale(bean.mark_size)).toInt()
                    Glide.with(ivTagLeft).load(bean.mark_img).into(ivTagLeft)
                }else{
                    ivTagLeft.visibility = View.GONE
                    ivTagRight.visibility = View.VISIBLE

                    ivTagRight.layoutParams.width = ((Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,25f)) / 2 *bean.mark_percent).toInt()
                    ivTagRight.layoutParams.height = (ivTagRight.layoutParams.width / Utils.getScale(bean.mark_size)).toInt()
                    Glide.with(ivTagRight).load(bean.mark_img).into(ivTagRight)
                }
            }else{
                // Both views are hidden so a recycled holder shows no stale mark.
                ivTagLeft.visibility = View.GONE
                ivTagRight.visibility = View.GONE
            }

        }

    }


}
