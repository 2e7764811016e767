/*
 * Response envelope with a status code, message and time, plus the RollingOverData payload.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class RollingOverModel(
    val code: Int,
    val `data`: RollingOverData,
    val msg: String,
    val time: String
)
