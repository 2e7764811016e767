/*
 * Holds the page's header, tabs, style settings and seckill time as one object.
 */
package gjmm.global.mami.kotlin.seckill

data class Data(
    val img_size: String,
    val mid: List<Mid>,
    val now_time: Int,
    val page_color: String,
    val page_img: String,
    val seckill_time: Int,
    val top: Top,
    val type: List<Type>
)
