package gjmm.global.mami.kotlin.topic

/**
 * A collected topic: icon, name and how many have looked at it.
 */
data class CollectTopicBean(
    val look: String,
    val topic_icon: String,
    val topic_id: Int,
    val topic_name: String
)
