/*
 * Response wrapper: status code, message, time and Data payload.
 */
package gjmm.global.mami.kotlin.optional

data class OptionalModel(
        val code: Int,
        val `data`: Data,
        val msg: String,
        val time: String
)
