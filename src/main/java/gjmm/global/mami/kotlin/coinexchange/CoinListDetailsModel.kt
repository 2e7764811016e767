/*
 * Response envelope for the three detail requests, wrapping a DetailsData payload.
 */
package gjmm.global.mami.kotlin.coinexchange

data class CoinListDetailsModel(
    val code: Int,
    val data: DetailsData,
    val msg: String,
    val time: String
)
