/*
 * Shows BookHomeBean entries in a RecyclerView, with each row's cover, name and title filled in by
 * BooksListHolder.setData. The adapter keeps the list and an isManage flag, and setData reads both
 * each time a row is bound. In manage mode, a tap on a row flips that bean's isCheck and swaps the
 * check icon. Otherwise, a tap opens BookPlayActivity for that book.
 */
package gjmm.global.mami.kotlin.booklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.book.activity.BookPlayActivity
import gjmm.global.mami.model2.home.model.BookHomeBean
import gjmm.global.mami.ui.BookBorder
import gjmm.yicaoting.qidu.R

class BooksListAdapter : RecyclerView.Adapter<BooksListAdapter.BooksListHolder>() {

    /**
     * This is only read in setData, so rows already on screen keep their old mode until they are
     * bound again.
     */
    var isManage = false
    /**
     * A null list gives zero items. Selection is stored by mutating isCheck on these beans in
     * place.
     */
    var list: List<BookHomeBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksListHolder {
        return BooksListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.books_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: BooksListHolder, position: Int) {
        // Positions only arrive when getItemCount is non-zero, which means list is non-null here.
        holder.setData(list!![position])
    }

    inner class BooksListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBook: ImageView = itemView.findViewById(R.id.ivBook)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvDes: TextView = itemView.findViewById(R.id.tvDes)
        private val tvPlayNum: TextView = itemView.findViewById(R.id.tvPlayNum)

        fun setData(bean: BookHomeBean) {
            Glide.with(ivBook).load(bean.image).apply(RequestOptions().transform(BookBorder())).into(ivBook)
            tvName.text = bean.book_name
            tvDes.text = bean.book_title

            if (isManage) {
                ivCheck.visibility = View.VISIBLE
                if (bean.isCheck) {
                    ivCheck.setImageResource(R.mipmap.select_1)
                } else {
                    ivCheck.setImageResource(R.mipmap.select_0)
                }
                itemView.clickNoRepeat {
                    // The selection lives on the bean, so a recycled row redraws the right icon
                    // from isCheck on its next bind.
                    bean.isCheck = !bean.isCheck
                    if (bean.isCheck) {
                        ivCheck.setImageResource(R.mipmap.select_1)
                    } else {
                        ivCheck.setImageResource(R.mipmap.select_0)
                    }
                }
            } else {
                itemView.clickNoRepeat {
                    BookPlayActivity.start(itemView.context, bean.book_id, bean.book_name, bean.book_title)
                }
                ivCheck.visibility = View.GONE
            }
        }
    }
}
