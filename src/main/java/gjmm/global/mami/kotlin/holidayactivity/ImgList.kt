/*
 * Immutable image entry whose fields, unlike PrizeBean's, may never be null.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ImgList(val bg_color: String,
                   val id: Int,
                   val img_link_1: String,
                   val img_size_1: String,
                   val img_url_1: String)
