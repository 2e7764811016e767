/*
 * Immutable record for one activity book-list entry: a colour string, image URL and size,
 * description and text fields, a list of book strings, a button string and a count.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ActivityBookListBean(val bg_color:String,val book_list: List<String>,
                                val des1: String,val id: Int,val img_size_1:
                                String,val img_url_1: String,val string1:
                                String,val string2: Int,val string3:
                                String,val button: String,val count: Int)
