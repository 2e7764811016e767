/*
 * Immutable value holder for a back id, goods counts and refund amounts kept as strings.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForIndexData(
    val back_id: Int,
    val goods_number: Int,
    val refund_amount: String,
    val refund_amounts: String,
    val refund_text: String,
    val total_goods_number: Int
)
