/*
 * Holds display values, a Banner list and two Goods lists as read-only properties; only tip is
 * nullable.
 */
package gjmm.global.mami.kotlin.optional

import gjmm.global.mami.kotlin.holidayactivity.Banner

data class Data(
    val bg_color: String,
    val activity_name: String,
    val rule_link: String,
    val color_type: Int,
    val num: Int,
    val poor: Int,
    val tip: String?,
    val banner_list: List<Banner>,
    val goods_list: List<Goods>,
    val optional_goods: List<Goods>,
    val tips: String
)
