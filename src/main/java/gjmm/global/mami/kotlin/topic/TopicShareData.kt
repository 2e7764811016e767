/*
 * Holds the link, name, description and icon that a topic share reply carries.
 */
package gjmm.global.mami.kotlin.topic

data class TopicShareData(
    val app_link: String,
    val topic_des: String,
    val topic_name: String,
    val topic_icon: String
)
