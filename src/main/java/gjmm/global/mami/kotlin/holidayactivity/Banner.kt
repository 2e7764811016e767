/*
 * Describes one banner with an id, image URL, link string and size string.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Banner(val id:Int,val img_url:String,val img_link:String,val
size:String)
