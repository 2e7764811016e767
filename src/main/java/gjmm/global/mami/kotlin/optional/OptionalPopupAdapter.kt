/*
 * Shows cart goods as rows in a popup list, and lets each row change a good's quantity or remove
 * it through a ShopPresenter. The adapter holds the list that setList supplies, and
 * onBindViewHolder passes each Goods to its holder's setData, which fills the views and wires the
 * listeners. Every plus, minus or delete tap shows the row's loading dialog, then calls the
 * presenter with the TOKEN preference and the good's book_id. selectBookSuccess closes that dialog
 * and, when the code is 1, posts "Success" on the LiveDataBus channel "OptionalRefresh".
 */
package gjmm.global.mami.kotlin.optional

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.shop.model.ShopGoodsModel
import gjmm.global.mami.model2.shop.presenter.ShopPresenter
import gjmm.global.mami.model2.shop.view.ShopCartView
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.ui.ToggleNumView_mini
import gjmm.yicaoting.qidu.R

class OptionalPopupAdapter(context: Context) : RecyclerView.Adapter<OptionalPopupAdapter.OptionalPopupHolder>() {

    /**
     * Stays null until setList is first called.
     */
    private var list : List<Goods>? = null

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    fun setList(data : List<Goods>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent : ViewGroup , viewType : Int) : OptionalPopupHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(
            R.layout.optional_popup_goods_item, parent, false
        )
        return OptionalPopupHolder(view)
    }

    override fun getItemCount() : Int {
        // A null list counts as zero rows, so no bind happens before setList.
        return (list?: ArrayList<Goods>()).size
    }

    override fun onBindViewHolder(holder : OptionalPopupHolder , position : Int) {
        // The non-null assertion holds because getItemCount reports zero while the list is null.
        val good : Goods = list!![position]
        holder.setData(good)
    }

    class OptionalPopupHolder(itemView : View) : RecyclerView.ViewHolder(itemView),
        ShopCartView {
        private val ivBook = itemView.findViewById(R.id.ivBook) as ImageView
        private val ivDelete = itemView.findViewById(R.id.ivDelete) as ImageView
        private val tvName = itemView.findViewById(R.id.tvName) as TextView
        private val tvPrice = itemView.findViewById(R.id.tvPrice) as TextView
        private val numView = itemView.findViewById(R.id.numView) as ToggleNumView_mini
        /**
         * Each holder owns its own presenter and dialog, and both are reused for whatever good the
         * recycled row shows next.
         */
        private val presnter = ShopPresenter(itemView.context , this)
        private val loadingDialog : LoadingDialog = LoadingDialog(itemView.context)

        /**
         * Runs on every bind, and the listeners are set again each time, so each callback acts on
         * the good now shown rather than one bound earlier.
         */
        fun setData(good : Goods) {
            val options = RequestOptions().transform(RoundTransformation5())
            Glide.with(ivBook).load(good.image).apply(options).into(ivBook)
            tvName.text = good.book_name
            // The price is shown as a yuan sign followed by the value's toString form.
            tvPrice.text = "¥" + good.shop_price.toString()
            numView.setKc(good.number)
            numView.setCurrentNum(good.goods_number.toString())
            // The minus and plus callbacks both send the new count and book_id to changeNum,
            // reading the token again on every tap.
            numView.setOnMinusListener(ToggleNumView_mini.OnMinusInterface { num ->
                loadingDialog.show()
                presnter.changeNum(
                    PreferenceUtils.getString(itemView.context , "TOKEN") ,
                    good.book_id , num
                )
            })
            numView.setOnPlusListener(ToggleNumView_mini.OnPlusInterface { num ->
                loadingDialog.show()
                presnter.changeNum(
                    PreferenceUtils.getString(itemView.context , "TOKEN") ,
                    good.book_id , num
                )
            })
            ivDelete.setOnClickListener { view ->
                loadingDialog.show()
                presnter.removeBook(
                    PreferenceUtils.getString(itemView.context , "TOKEN") ,
                    good.book_id
                )
            }
        }

        /**
         * Empty, because the row shows and dismisses loadingDialog itself.
         */
        override fun showLoading() {
        }

        override fun hideLoading() {
        }

        override fun getGoodsListSuccess(model : ShopGoodsModel?) {
        }

        override fun selectAllBookSuccess(model : BaseModel?) {
        }

        /**
         * Always dismisses the dialog, but only code 1 sends the refresh signal, so any other code
         * just closes it.
         */
        override fun selectBookSuccess(model : BaseModel) {
            loadingDialog.dismiss()
            if (model.code == 1) {
                LiveDataBus.get()
                    .with("OptionalRefresh")
                    .setValue("Success")
            }
        }
    }
}
