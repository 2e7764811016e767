/*
 * Response wrapper around DetailsListData with a code, message and time.
 */
package gjmm.global.mami.kotlin.topic

data class TopicDetailsListModel(
    val code: Int,
    val `data`: DetailsListData,
    val msg: String,
    val time: String
)
