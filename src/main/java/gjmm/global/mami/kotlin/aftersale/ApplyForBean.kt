/*
 * Groups a goods list, reason strings and a list of Type entries.
 */
package gjmm.global.mami.kotlin.aftersale

data class ApplyForBean(
    val goods_list: GoodsList,
    val reason: List<String>,
    val type: List<Type>
)
