package gjmm.global.mami.kotlin.topic

/**
 * Result of creating a topic; data.topic_id is the new topic's id.
 */
data class AddTopicBean(
    val code: Int,
    val `data`: AddTopicData,
    val msg: String
) {
    data class AddTopicData(val topic_id: Int)
}
