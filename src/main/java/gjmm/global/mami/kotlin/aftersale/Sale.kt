/*
 * Holds one after-sale entry for an order's goods item, with its status text and optional action
 * buttons.
 */
package gjmm.global.mami.kotlin.aftersale

data class Sale(
    val back_id: Int,
    val button: List<Button>?,
    val goods_id: Int,
    val goods_name: String?,
    val goods_number: String?,
    val goods_price: String?,
    val image: String?,
    val merchant_name: String?,
    val order_id: Int,
    val order_sn: String?,
    val status: String?,
    val status_text: String?
)
