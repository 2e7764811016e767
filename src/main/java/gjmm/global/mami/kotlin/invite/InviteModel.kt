/*
 * Response envelope for invite data; InviteActivity treats code 1 as success.
 */
package gjmm.global.mami.kotlin.invite

data class InviteModel(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
