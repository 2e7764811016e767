/*
 * Envelope given to AfterSaleView.getDetails, wrapping ApplyForDetails with code, message and
 * time.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForDetailsModel(
    val code: Int,
    val data: ApplyForDetails,
    val msg: String,
    val time: String
)
