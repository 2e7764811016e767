/*
 * Holds one book row from the list response, which BookListPopupAdapter displays.
 */
package gjmm.global.mami.kotlin.holidayactivity.booklist

data class Book(
    val book_id: Int,
    val book_name: String,
    val book_number: Int,
    val image: String,
    val shop_price: String
)
