/*
 * Envelope around an ApplyForBean; ApplyForTypeActivity only reads its data when code is 1.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForModel(
    val code: Int,
    val `data`: ApplyForBean,
    val msg: String,
    val time: String
)
