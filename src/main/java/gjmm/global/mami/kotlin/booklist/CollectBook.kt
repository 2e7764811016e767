/*
 * Holds one collected book's fields, including author, press details, collect time, status and
 * total time.
 */
package gjmm.global.mami.kotlin.booklist

data class CollectBook(
    val author: String,
    val book_desc: String,
    val book_id: Int,
    val book_name: String,
    val book_title: String,
    val catid: String,
    val collect_time: String,
    val desc: String,
    val image: String,
    val press: String,
    val press_time: Int,
    val status: Int,
    val total_time: Int
)
