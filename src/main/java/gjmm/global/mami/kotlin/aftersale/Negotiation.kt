/*
 * Message record: img is a required list, while img1 to img3 and title may be null.
 */
package gjmm.global.mami.kotlin.aftersale

data class Negotiation(
    val createtime: String,
    val img: List<String>,
    val img1: String?,
    val img2: String?,
    val img3: String?,
    val message: String,
    val name: String,
    val title: String?,
    val user_type: Int
)
