/*
 * Holds one page of goods together with the total page count.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class
Data2(
        val goods_list: List<Goods>,
        val pagecount: Int
)
