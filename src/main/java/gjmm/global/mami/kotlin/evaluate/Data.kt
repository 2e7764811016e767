/*
 * Wraps a list of EvaluateBean items together with a pagecount value.
 */
package gjmm.global.mami.kotlin.evaluate

data class Data(
    val list: List<EvaluateBean>,
    val pagecount: Int
)
