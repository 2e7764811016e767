/*
 * Data holder with mid entries, two Long times, a page image, a title and an image size.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Seckill(
    val mid: List<Mid>,
    val now_time: Long,
    val seckill_time: Long,
    val page_img: String,
    val title: String,
    val img_size: String
)
