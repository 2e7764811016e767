/*
 * Pairs a DiscoverBean list with page_count; neither may be null.
 */
package gjmm.global.mami.kotlin.topic

import gjmm.global.mami.model2.social.model.DiscoverBean

data class DetailsListData(
        val list: List<DiscoverBean>,
        val page_count: Int
)
