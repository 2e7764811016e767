/*
 * Response envelope; the activity reads data only when code is 1.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class TurntableModel(
    val code: Int,
    val `data`: TurntableData,
    val msg: String,
    val time: String
)
