package gjmm.global.mami.kotlin.topic

/**
 *@Description 搜索话题的Model
 */
data class TopicModel(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
