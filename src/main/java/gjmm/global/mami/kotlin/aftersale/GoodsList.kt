/*
 * Immutable record of back_id with goods name, price, image and two number fields.
 */
package gjmm.global.mami.kotlin.aftersale

data class GoodsList(
    val back_id: Int,
    val goods_name: String,
    val goods_number: Int,
    val goods_numbers: String,
    val goods_price: String,
    val image: String
)
