/*
 * Binds Book entries into rows that show a rounded cover image, the name, price and quantity, and
 * a delete icon. The list starts as null, and setList replaces it whole and redraws every row.
 * Tapping delete calls the supplied MyItemClickView with the book's id rather than its position.
 * Each holder also implements ShopCartView, and of those callbacks only selectBookSuccess has a
 * body.
 */
package gjmm.global.mami.kotlin.holidayactivity.booklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.shop.model.ShopGoodsModel
import gjmm.global.mami.model2.shop.view.ShopCartView
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.yicaoting.qidu.R

class BookListPopupAdapter(
    context: Context,
    val link: String,
    val itemClickView: MyItemClickView
) : RecyclerView.Adapter<BookListPopupAdapter.BookListPopupHolder>() {
    private var list: List<Book>? = null
    fun setList(data: List<Book>) {
        list = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookListPopupHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.booklist_goods_item, parent, false)
        return BookListPopupHolder(view)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder, which asserts the list is non-null,
     * only runs after setList.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: BookListPopupHolder, position: Int) {
        holder.setData(list!![position])
    }
    inner class BookListPopupHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ShopCartView {
        private val ivBook: ImageView = itemView.findViewById(R.id.ivBook)
        private val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val tvNum: TextView = itemView.findViewById(R.id.tvNum)
        fun setData(good: Book) {
            val requestOptions = RequestOptions()
                .transform(RoundTransformation5())
            Glide.with(ivBook)
                .load(good.image)
                .apply(requestOptions)
                .into(ivBook)
            tvName.text = good.book_name
            // The price gets a ¥ prefix and the quantity a * prefix, so book_number 2 shows "*2".
            tvPrice.text = "¥${good.shop_price}"
            tvNum.text = "*${good.book_number}"
            // The listener is set again on each bind, so a recycled row reports the book it
            // currently shows.
            ivDelete.setOnClickListener {
                itemClickView.itemClick(ivDelete, good.book_id)
            }
        }

        override fun showLoading() {
        }
        override fun hideLoading() {
        }
        override fun getGoodsListSuccess(model: ShopGoodsModel?) {
        }

        override fun selectBookSuccess(model: BaseModel) {
            // Code 1 posts "Success" on the "BookListRefresh" channel, and any other code is
            // ignored.
            if (model.code==1)
                LiveDataBus.get().with("BookListRefresh").value = "Success"
        }

        override fun selectAllBookSuccess(model: BaseModel?) {
        }
    }
}
