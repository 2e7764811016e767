/*
 * Holds one page of goods along with the current time and the page count.
 */
package gjmm.global.mami.kotlin.seckill

data class CatData(
    val goods_list: List<GoodsListBean>,
    val now_time: Int,
    val page_count: Int
)
