/*
 * Immutable pairing of an id with an image string; both are non-null.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class PrizeImg3(val id: Int, val image: String)
