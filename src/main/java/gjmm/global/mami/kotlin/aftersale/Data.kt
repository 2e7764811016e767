/*
 * Holds pagecount, a nullable empty_img and title, and a nullable list of Sale.
 */
package gjmm.global.mami.kotlin.aftersale

data class Data(
    val pagecount: Int,
    val empty_img: String?,
    val title: String?,
    val sale_list: List<Sale>?
)
