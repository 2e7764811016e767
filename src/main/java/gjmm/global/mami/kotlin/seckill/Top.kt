/*
 * Top block data: name, description, image, start and end times, and its TopX entries.
 */
package gjmm.global.mami.kotlin.seckill

data class Top(
    val des: String,
    val end_time: Int,
    val id: Int,
    val img: String,
    val img_size: String,
    val name: String,
    val rotation_time: String,
    val start_time: Int,
    val top_list: List<TopX>
)
