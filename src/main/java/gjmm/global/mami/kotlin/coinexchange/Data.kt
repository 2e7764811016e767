/*
 * Coin list payload: the redeemable Exchange items and pavilion_num as an Int.
 */
package gjmm.global.mami.kotlin.coinexchange

data class Data(
    val exchange_list: List<Exchange>,
    val pavilion_num: Int
)
