/*
 * Response payload with a count, four background image strings and the prize images the adapter
 * lists.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class RollingOverData(
    val num: Int,
    val prize_bg_img1: String,
    val prize_bg_img2: String,
    val prize_bg_img3: String,
    val prize_bg_img4: String,
    val prize_img3: List<PrizeImg3>
)
