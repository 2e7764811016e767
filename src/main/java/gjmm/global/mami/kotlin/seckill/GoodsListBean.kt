package gjmm.global.mami.kotlin.seckill

/**
 * One seckill goods row. selled_rate is the sold share in percent (100 = sold out); only
 * is_click == 1 opens link, otherwise message is shown.
 */
data class GoodsListBean(
    val act: String,
    val des: List<String>,
    val des1: String,
    val goods_id: Int,
    val goods_name: String,
    val goods_thumb: String,
    val is_click: Int,
    val link: String,
    val message: String,
    val seckill_price: String,
    val selled_rate: Int,
    val tip: String
)
