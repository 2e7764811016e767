/*
 * Payload of ApplyForDetailsModel: buttons, description, negotiation entries and refund list.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForDetails(
    val button: List<Button>,
    val desc: String,
    val negotiation_list: List<Negotiation>,
    val refund_list: RefundList
)
