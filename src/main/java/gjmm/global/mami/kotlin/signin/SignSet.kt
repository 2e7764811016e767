/*
 * Plain data for one sign-in entry: labels, two images and a status.
 */
package gjmm.global.mami.kotlin.signin

data class SignSet(
    val des: String,
    val id: Int,
    val image1: String,
    val image2: String,
    val name: String,
    val sign_status: Int
)
