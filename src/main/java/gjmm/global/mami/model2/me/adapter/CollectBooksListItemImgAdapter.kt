/*
 * Fills a grid of five cover cells for one book list. For cells below bookCount, it loads the URL
 * at that index in list with the BookBorder transform and shows the play icon. The remaining cells
 * get a gray placeholder and no icon. Cell size and the click listener are set once per holder,
 * and a tap on any cell opens the same list by id.
 */
package gjmm.global.mami.model2.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.booklist.BooksListActivity
import gjmm.global.mami.ui.BookBorder
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class CollectBooksListItemImgAdapter(val list: List<String>, val id: Int, private val bookCount: Int) : RecyclerView.Adapter<CollectBooksListItemImgAdapter.CollectBooksListItemImgHolder>() {

    inner class CollectBooksListItemImgHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImg: ImageView = itemView.findViewById(R.id.ivImg)
        private val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)

        init {
            // Screen width minus a 120 dip margin, split five ways; if that difference is 900 px,
            // each cell is 180 px wide.
            ivImg.layoutParams.width = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context, 120F)) / 5
            // Height follows from width; a 180 px width gives 262 px after truncation.
            ivImg.layoutParams.height = (ivImg.layoutParams.width / 0.6857143f).toInt()

            // Set once at creation, since the listener reads only the outer id and not the bound
            // position.
            itemView.clickNoRepeat {
                BooksListActivity.start(itemView.context, id)
            }
        }

        fun setData(img: String) {
            // An empty string marks a filler cell past the real covers.
            if (img.isEmpty()) {
                ivPlay.visibility = View.GONE
                Glide.with(ivImg).load(R.drawable.sharp_10_gray).into(ivImg)
            } else {
                ivPlay.visibility = View.VISIBLE
                Glide.with(ivImg).load(img).apply(RequestOptions().transform(BookBorder())).into(ivImg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectBooksListItemImgHolder {
        return CollectBooksListItemImgHolder(LayoutInflater.from(parent.context).inflate(R.layout.collect_books_list_item_img, parent, false))
    }

    override fun onBindViewHolder(holder: CollectBooksListItemImgHolder, position: Int) {
        // bookCount, not list.size, decides which cells are real, so list must hold at least
        // min(bookCount, 5) URLs or the lookup throws.
        if (position < bookCount) {
            holder.setData(list[position])
        } else {
            holder.setData("")
        }
    }

    override fun getItemCount(): Int {
        // Always five cells; with bookCount 2, two covers and three placeholders are shown.
        return 5
    }

}
