/*
 * Response envelope for the coin list request, wrapping a Data payload.
 */
package gjmm.global.mami.kotlin.coinexchange

data class CoinExchangeModel(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
