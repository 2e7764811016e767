/*
 * All fields are Strings and only sub_goods_number may be null, so back_id is a String here but an
 * Int in GoodsList.
 */
package gjmm.global.mami.kotlin.aftersale

data class RefundList(
    val back_id: String,
    val book_name: String,
    val createtime: String,
    val image: String,
    val order_sn: String,
    val reason: String,
    val sub_amount: String,
    val sub_goods_number: String?
)
