/*
 * Envelope given to AfterSaleView.getApplyForIndex, wrapping ApplyForIndexData with code, message
 * and time.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForIndexBean(
    val code: Int,
    val data: ApplyForIndexData,
    val msg: String,
    val time: String
)
