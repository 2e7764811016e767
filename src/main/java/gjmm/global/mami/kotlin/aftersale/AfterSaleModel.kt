/*
 * Response of the after-sale list request: code, message, time and Data payload.
 */
package gjmm.global.mami.kotlin.aftersale

data class AfterSaleModel(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
