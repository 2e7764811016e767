/*
 * Pairs an integer tag with display text that may be null.
 */
package gjmm.global.mami.kotlin.aftersale

data class Button(
    val tag: Int,
    val text: String?
)
