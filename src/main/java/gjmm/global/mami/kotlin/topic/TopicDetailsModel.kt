/*
 * Holds a topic-details response: status code, payload, message and time.
 */
package gjmm.global.mami.kotlin.topic

data class TopicDetailsModel(
    val code: Int,
    val `data`: DetailsData,
    val msg: String,
    val time: String
)
