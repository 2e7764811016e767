/*
 * Shows a partial-shadow popup listing the books for a link, with a close button and a count line.
 * On creation it asks BookListPresenter for the list and attaches the adapter once the list
 * arrives. Tapping a row's delete icon sends that book's id back to the presenter. A successful
 * response to addBookListSuccess reloads the list, lowers the count held in string2 by one,
 * redraws the count line and publishes the new count.
 */
package gjmm.global.mami.kotlin.holidayactivity.booklist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView

import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

@SuppressLint("ViewConstructor")
class BookListPopup(
    context: Context,
    val link: String,
    val string1: String,
    var string2: Int,
    val string3: String
) : PartShadowPopupView(context), BookListView {
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: BookListPopupAdapter
    private lateinit var tvAddCart: TextView

    /**
     * The presenter is lazy, so it is created on first use in onCreate, and this popup is its
     * view.
     */
    private val bookListPresenter by lazy { BookListPresenter(context, this) }

    override fun onCreate() {
        super.onCreate()
        val tvClear = findViewById<TextView>(R.id.tvClose)
        tvAddCart = findViewById(R.id.tvAddCart)
        recycler = findViewById(R.id.recycler)
        tvClear.setOnClickListener {
            this.dismiss()
        }
        recycler.layoutManager = LinearLayoutManager(context)
        adapter = BookListPopupAdapter(context, link, object : MyItemClickView {
            override fun itemClick(itemView: View?, pos: Int) {
                // Here pos holds the book_id that the adapter passes, not a list position.
                bookListPresenter.deleBookList(link, pos)
            }

        })
        bookListPresenter.getBookList(link)
        // The line is string1, string2 and string3 joined, and only the string2 part is coloured
        // red below; for example, string1 of length 4 and string2 = 12 give a span from 4 to 6.
        tvAddCart.text = string1+string2+string3
        val builder = SpannableStringBuilder(tvAddCart.text.toString())
        builder.setSpan(
            ForegroundColorSpan(Color.RED), string1.length, (string1.length+string2.toString().length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        /** 特别注意
         * 对于 builder.setSpan(Object what,int start,int end,int flags)方法的
         * start 和 end 参数 ,或者有同学采用的是 builder.append("★").setSpan... 的方式进行给拼接的文字设置不同的色值的
         * 这两个参数指定的开始位置和结束位置对应的是: 【需要进行色值变化的】第几个 --- 字符 --- 串 。 所以截取的是第几个字符串, 或者进行 append 的 字符长度要另外算
         * */
        tvAddCart.text = builder
    }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.booklist_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at half the screen height, so a height of 1920 gives 960.
        return (0.5 * Utils.getScreenHeight(context)).toInt()
    }

    override fun addBookListSuccess(model: CodeModel) {
        if (model.code==1) {
            bookListPresenter.getBookList(link)
            // The count drops by one, and the new value goes out on the "BookListNum" channel.
            string2--
            tvAddCart.text = string1+string2+string3
            val builder = SpannableStringBuilder(tvAddCart.text.toString())
            builder.setSpan(
                ForegroundColorSpan(Color.RED), string1.length, (string1.length+string2.toString().length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvAddCart.text = builder
            LiveDataBus.get().with("BookListNum").value = string2
        }
    }

    override fun getBookList(model: BookListBean) {
        if (model.code==1) {
            // The adapter is attached only after the first successful load, so the list shows
            // nothing until then.
            adapter.setList(model.data.book_list)
            recycler.adapter = adapter
        }
    }
}
