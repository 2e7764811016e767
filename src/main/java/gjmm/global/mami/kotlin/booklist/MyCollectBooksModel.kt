/*
 * Holds the collected-books response: status code, page data, message and time.
 */
package gjmm.global.mami.kotlin.booklist

data class MyCollectBooksModel(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
