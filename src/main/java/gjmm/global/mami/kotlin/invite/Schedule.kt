/*
 * Pairs an image with a title as a plain value holder.
 */
package gjmm.global.mami.kotlin.invite

data class Schedule(
    val img: String,
    val title: String
)
