/*
 * Wraps the share response: a status code, a ShareData payload, a message and a time string.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ShareKtModel(
    val code: Int,
    val `data`: ShareData,
    val msg: String,
    val time: String
)
