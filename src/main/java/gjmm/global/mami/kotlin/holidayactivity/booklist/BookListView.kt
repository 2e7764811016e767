/*
 * Callback contract for a book-list screen: receives the loaded list and the add-books result.
 */
package gjmm.global.mami.kotlin.holidayactivity.booklist

import gjmm.global.comodule.app.BaseView
import gjmm.global.mami.model2.me.model.CodeModel

interface BookListView:BaseView{
    fun getBookList(model: BookListBean)
    fun addBookListSuccess(model: CodeModel)
}
