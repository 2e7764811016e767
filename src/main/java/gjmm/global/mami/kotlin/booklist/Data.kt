/*
 * Holds one page of BookHomeBean entries plus a page count.
 */
package gjmm.global.mami.kotlin.booklist

import gjmm.global.mami.model2.home.model.BookHomeBean

data class Data(
    val list: List<BookHomeBean>,
    val pagecount: Int
)
