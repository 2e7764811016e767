/*
 * Data part of a collected-topics response: a list, image and title.
 */
package gjmm.global.mami.kotlin.topic

data class TopicCollectData(
    val list: List<CollectTopicBean>?,
    val empty_img: String?,
    val title: String?
)
