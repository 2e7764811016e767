/*
 * One coupon as the adapter shows it; only status 0 can be claimed.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Coupons(
    val coupons_allowance: String?,
    val coupons_allowance_desc: String?,
    val id: Int,
    val status: Int,
    val type_money: String,
    val type_name: String
)
