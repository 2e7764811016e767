/*
 * Response of the index request: status code, Data payload, message and time.
 */
package gjmm.global.mami.kotlin.seckill

data class SeckillIndexModel(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
