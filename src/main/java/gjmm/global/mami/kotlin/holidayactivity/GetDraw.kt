/*
 * Pairs a rewards string with a tel string; neither may be null.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class GetDraw(
        val rewards: String,
        val tel: String
)
