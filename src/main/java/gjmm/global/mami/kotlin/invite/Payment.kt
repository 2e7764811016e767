/*
 * Holds one payment option's id, switch flag, logo file, name and title.
 */
package gjmm.global.mami.kotlin.invite

data class Payment(
        val id: Int,
        val is_online_switch: Int,
        val logo_file: String,
        val name: String,
        val title: String
)
