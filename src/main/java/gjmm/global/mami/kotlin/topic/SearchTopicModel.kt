/*
 * Wraps a SearchTopicData with code, msg and time; none may be null.
 */
package gjmm.global.mami.kotlin.topic

data class SearchTopicModel(
        val code: Int,
        val data: SearchTopicData,
        val msg: String,
        val time: String
)
