/*
 * Sign-in page response: code, msg, time and a Data payload.
 */
package gjmm.global.mami.kotlin.signin

data class SigninModel(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
