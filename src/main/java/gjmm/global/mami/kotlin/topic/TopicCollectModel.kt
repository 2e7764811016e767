/*
 * Response wrapper around TopicCollectData with a code, message and time.
 */
package gjmm.global.mami.kotlin.topic

data class TopicCollectModel(
    val code: Int,
    val `data`: TopicCollectData,
    val msg: String,
    val time: String
)
