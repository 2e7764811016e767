package gjmm.global.mami.kotlin.holidayactivity

/**
 * Image tile; size goes to Utils.getScale to derive height from width.
 */
data class Graph(
    //图id
    val id: Int,
    //图片跳转超链接
    val img_link: String,
    //图片
    val img_url: String,
    //图片名称
    val name: String,
    //图片长宽比例
    val size: String
)
