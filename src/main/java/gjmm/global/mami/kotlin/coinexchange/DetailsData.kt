/*
 * Detail payload; details_list, empty_img and title may be null, and pavilion_num is a String
 * here.
 */
package gjmm.global.mami.kotlin.coinexchange

data class DetailsData(
    val details_list: List<ListBean>?,
    val pavilion_num: String,
    val empty_img: String?,
    val title: String?,
    val rule_link: String
)
