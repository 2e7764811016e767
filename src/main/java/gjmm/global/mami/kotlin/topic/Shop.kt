/*
 * Holds one Shop entry; shop_price is stored as text, not a number.
 */
package gjmm.global.mami.kotlin.topic

data class Shop(
        val book_id: Int,
        val book_name: String,
        val image: String,
        val shop_price: String
)
