/*
 * Holds one book's id, name, image and shop price, with the price kept as text.
 */
package gjmm.global.mami.kotlin.invite

data class Book(
	val book_id: Int,
	val book_name: String,
	val image: String,
	val shop_price: String
)
