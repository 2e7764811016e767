/*
 * Wheel payload: images, rules, remaining draws, slot count, next stop slot, past winners.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class TurntableData(
    val get_draw: List<GetDraw>,
    val num: Int,
    val prize_img1: String,
    val prize_img2: String,
    val prize_img3: String,
    val prize_rule: String,
    val scale: Int,
    val stop_scale: Int
)
