/*
 * Holds a page with a background image, title, two time fields and two optional lists.
 */
package gjmm.global.mami.kotlin.protogenesis

data class Data(
    val bg_img        : String ,
    val list1         : List1? ,
    val list2         : List2? ,
    val now_time      : Int ,
    val timer         : Int ,
    val title : String
)
