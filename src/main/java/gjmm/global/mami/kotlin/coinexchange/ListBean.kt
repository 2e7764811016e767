/*
 * Holds one record's title, income_expenditure and createtime, all as plain strings.
 */
package gjmm.global.mami.kotlin.coinexchange

data class ListBean(val title:String,val income_expenditure:String,val createtime:String) {
}
