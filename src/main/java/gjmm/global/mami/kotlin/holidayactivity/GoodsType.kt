package gjmm.global.mami.kotlin.holidayactivity

/**
 * Goods category; check_color and img_url1/img_url2 style its radio button.
 */
data class GoodsType(
    //种类id
    val id: Int,
    //种类名称
    val name: String,
    //单选框选中颜色
    val check_color: String,
    //单选框未选中图片
    val img_url1: String,
    //单选框选中图片
    val img_url2: String
)
