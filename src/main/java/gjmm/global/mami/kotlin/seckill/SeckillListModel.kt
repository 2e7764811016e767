/*
 * Response for one list page; the fragment treats code 1 as success.
 */
package gjmm.global.mami.kotlin.seckill

data class SeckillListModel(
    val code: Int,
    val `data`: CatData,
    val msg: String,
    val time: String
)
