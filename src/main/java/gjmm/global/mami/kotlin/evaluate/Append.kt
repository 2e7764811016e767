/*
 * Holds an appended evaluation: timestamp, optional text, image list and optional timeer.
 */
package gjmm.global.mami.kotlin.evaluate

data class Append(
    val createtime: Long,
    val evaluation_language: String?,
    val images: List<String>,
    val timeer: String?
)
