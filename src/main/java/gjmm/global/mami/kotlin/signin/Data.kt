/*
 * Groups a sign-in page's images, texts, replenish flag, SignSet and SignTask lists; now_incount
 * is untyped and nullable.
 */
package gjmm.global.mami.kotlin.signin

data class Data(
    val bg_img1: String,
    val bg_img2: String,
    val des: String,
    val is_replenish: Int,
    val now_incount: Any?,
    val pavilion_img: String,
    val pavilion_num: Int,
    val sign_set: List<SignSet>,
    val sign_task: List<SignTask>,
    val title: String
)
