/*
 * Holds one review for the list: reviewer avatar and nickname, text, image strings and an optional
 * follow-up.
 */
package gjmm.global.mami.kotlin.evaluate

data class EvaluateBean(
    val append: Append?,
    val avatar: String,
    val createtime: Int,
    val evaluation_language: String,
    val goods_id: Int,
    val images: List<String>,
    val nickname: String,
    val order_id: Int,
    val user_id: Int
)
