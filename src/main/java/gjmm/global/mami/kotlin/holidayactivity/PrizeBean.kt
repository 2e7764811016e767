/*
 * Immutable prize image entry; every field except id is nullable, so readers must null-check.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class PrizeBean(val bg_color: String?,
                     val id: Int,
                     val img_size_1: String?,
                     val img_url_1: String?,
                     val img_link: String?)
