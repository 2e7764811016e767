/*
 * Holds one sign-in task row: status, type, reward points and display text.
 */
package gjmm.global.mami.kotlin.signin

data class SignTask(
    val book_id: Int,
    val cycle: Int,
    val des: String,
    val id: Int,
    val image: String,
    val name: String,
    val reward: Int,
    val task_status: Int,
    val type: Int,
    val link:String
)
