/*
 * Wraps a read-only Shop list, nested inside SearchTopicModel's data.
 */
package gjmm.global.mami.kotlin.topic

data class SearchTopicData(
        val shop_list: List<Shop>
)
