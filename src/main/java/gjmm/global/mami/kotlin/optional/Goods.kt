/*
 * Holds one goods entry; every field except the four mark ones is read-only.
 */
package gjmm.global.mami.kotlin.optional

data class Goods(
    val book_id: Int,
    val goods_number: Int,
    val number: Int,
    val book_name: String,
    val des: List<String>,
    val des_color: String,
    val image: String,
    val shop_price: String,
    val cart_icon: String,
   var mark_img: String? = null,
   var mark_size: String? = null,
   var mark_loc: Int = 0,
   var mark_percent: Float=0f
)
