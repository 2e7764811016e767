/*
 * Home response: code, optional data, message and time.
 */
package gjmm.global.mami.kotlin.protogenesis

data class NewPeopleHomeModel(
    val code: Int,
    val data: Data?,
    val msg: String,
    val time: String
)
