/*
 * One task row for InviteTaskAdapter. Its status picks the button style and decides whether clicks
 * are reported.
 */
package gjmm.global.mami.kotlin.invite

data class Operate(
        val button: String,
        val des: String,
        val img: String,
        val status: Int,
        val title: String,
        val type: Int,
        val type_id: Int,
        val goods_id: Int
)
