/*
 * Shows a scrolling list whose first slot is a fixed "create" entry and whose remaining slots each
 * show one BooksBean from list. getItemViewType marks position 0 as type 0. onCreateViewHolder
 * then builds a CreateHolder for that slot and an ItemHolder for every other slot. Each ItemHolder
 * shows the title, a count label and a nested five-column grid of covers, and opens the list's
 * detail screen when tapped. Because every data row sits one slot after its index in list,
 * onBindViewHolder and getItemCount both apply a one-position offset.
 */
package gjmm.global.mami.model2.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.booklist.AddBooksListActivity
import gjmm.global.mami.kotlin.booklist.BooksListActivity
import gjmm.global.mami.model2.me.model.BooksBean
import gjmm.yicaoting.qidu.R

class CollectBooksListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Left unset until assigned; getItemCount checks isInitialized, so the adapter can be attached
     * before data exists and then shows only the create entry.
     */
    lateinit var list: List<BooksBean>

    class CreateHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvName: TextView = view.findViewById(R.id.tvName)
        private val tvNum: TextView = view.findViewById(R.id.tvNum)
        private val recycler: RecyclerView = view.findViewById(R.id.recycler)

        init {
            // Five columns match the fixed five cells of CollectBooksListItemImgAdapter, so each
            // nested grid fills exactly one row.
            recycler.layoutManager = GridLayoutManager(itemView.context, 5)
        }

        fun setData(bean: BooksBean) {
            tvName.text = bean.title
            tvNum.text = "听书·" + bean.book_count
            // A fresh inner adapter is built on every bind, so a recycled row never keeps the
            // covers of the list it showed before.
            recycler.adapter = CollectBooksListItemImgAdapter(bean.book_img, bean.id, bean.book_count)

            itemView.clickNoRepeat {
                BooksListActivity.start(itemView.context, bean.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CreateHolder(LayoutInflater.from(parent.context).inflate(R.layout.create_books_list_item, parent, false))
        } else {
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.collect_book_list_item, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return if (this::list.isInitialized) {
            // One extra slot for the leading create entry; for example, 3 book lists give 4 items.
            list.size + 1
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Shifted back by one because position 0 is the create entry: position 1 binds
            // list[0].
            holder.setData(list[position - 1])
        } else if (holder is CreateHolder) {
            holder.itemView.clickNoRepeat {
                // Opens the add screen with two empty strings and zero rather than values from any
                // existing list.
                AddBooksListActivity.start(holder.itemView.context,"","",0)
            }
        }
    }

    // The first position is the "create book list" entry, the rest are book lists
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }
}
