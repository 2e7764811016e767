/*
 * Goods-page response; the fragment treats code 1 as success and reads data.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class HolidayGoodsModel(
    val code: Int,
    val `data`: Data2,
    val msg: String,
    val time: String
)
