/*
 * Holds one seckill goods entry; price and sales count stay as strings.
 */
package gjmm.global.mami.kotlin.seckill

data class TopX(
    val des: String,
    val goods_id: Int,
    val img: String,
    val img_link: String,
    val seckill_price: String,
    val sell_num: String
)
