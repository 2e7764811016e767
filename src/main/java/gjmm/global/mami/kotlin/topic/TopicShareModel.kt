/*
 * Wraps a topic share reply: a status code, a message, a time and the TopicShareData payload.
 */
package gjmm.global.mami.kotlin.topic

data class TopicShareModel(
    val code: Int,
    val `data`: TopicShareData,
    val msg: String,
    val time: String
)
