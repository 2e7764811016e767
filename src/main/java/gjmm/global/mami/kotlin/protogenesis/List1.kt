/*
 * Groups all_type items under a title for Data's list1.
 */
package gjmm.global.mami.kotlin.protogenesis

import gjmm.global.mami.model2.social.model.AllTypeItem

data class List1(
    val all_type      : ArrayList<AllTypeItem>,
    val title         : String
)
