/*
 * Immutable invite block holding text and two images; only id and user_list are non-null, so
 * readers must null-check the rest.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Invite(val bg_color: String?,
                  val button: String?,
                  val des: String?,
                  val id: Int,
                  val img_size_1: String?,
                  val img_size_2: String?,
                  val img_url_1: String?,
                  val img_url_2: String?,
                  val title: String?,
                  val user_list: List<String>)
