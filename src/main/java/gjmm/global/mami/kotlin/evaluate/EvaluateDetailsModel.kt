/*
 * Wraps one paged review response, and the activity treats code 1 as success.
 */
package gjmm.global.mami.kotlin.evaluate

data class EvaluateDetailsModel(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
