/*
 * Sends the add, fetch and delete requests for a book list identified by link, and forwards each
 * successful response to a BookListView. getBookList and deleBookList read the token stored under
 * "TOKEN", while addBookList takes the token from the caller. Add and delete both report through
 * addBookListSuccess, so the view gets the same callback for either.
 */
package gjmm.global.mami.kotlin.holidayactivity.booklist

import android.content.Context

import gjmm.global.comodule.http.HttpTool
import gjmm.global.comodule.utils.PreferenceUtils
import gjmm.global.mami.app.BasePresenter
import gjmm.global.mami.model2.me.model.CodeModel

class BookListPresenter(val context: Context, val view: BookListView) : BasePresenter<BookListView>(context) {
    fun addBookList(token: String, link: String, book_id: Int) {
        val addBookList = service.addBookList(token, link, book_id)
        HttpTool(addBookList).handleResponse(object : HttpTool.ResponseListener<CodeModel> {
            override fun onSuccess(t: CodeModel) {
                view.addBookListSuccess(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }
    fun getBookList(link: String) {
        val bookList = service.bookList(PreferenceUtils.getString(context, "TOKEN"), link)
        HttpTool(bookList).handleResponse(object : HttpTool.ResponseListener<BookListBean> {
            override fun onSuccess(t: BookListBean) {
                // The bean is passed on unchecked, and BookListPopup tests code == 1 before using
                // it.
                view.getBookList(t)
            }

            override fun onFail(msg: String?) {

            }

        })
    }
    /**
     * book_id is sent as given, and BookListPopup passes the id it receives from the adapter.
     */
    fun deleBookList(link: String, book_id: Int) {
        val delBookListGoods = service.delBookListGoods(
            PreferenceUtils.getString(context, "TOKEN"),
            link,
            book_id
        )
        HttpTool(delBookListGoods).handleResponse(object : HttpTool.ResponseListener<CodeModel> {
            override fun onSuccess(t: CodeModel) {
                view.addBookListSuccess(t)
            }

            override fun onFail(msg: String?) {

            }
        })
    }
}
