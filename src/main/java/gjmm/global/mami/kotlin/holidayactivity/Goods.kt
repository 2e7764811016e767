/*
 * Describes one goods entry whose book fields are fixed once built.
 */
package gjmm.global.mami.kotlin.holidayactivity

/**
 * The mark fields and is_lock are mutable, defaulting to no mark and 1.
 */
data class Goods(
        val book_id: Int,
        val book_name: String,
        val des: List<String>,
        val des_color: String,
        val image: String,
        val shop_price: String,
        var mark_img: String? = null,
        var mark_size:String? = null,
        var mark_loc:Int = 0,
        var mark_percent:Float = 0.0F,
        var is_lock:Int=1
)
