/*
 * Groups BookGoods items with a title and des text for Data's list2.
 */
package gjmm.global.mami.kotlin.protogenesis

import gjmm.global.mami.model2.shop.model.BookGoods

data class List2(
    val des           : String ,
    val list          : List<BookGoods> ,
    val title         : String
)
