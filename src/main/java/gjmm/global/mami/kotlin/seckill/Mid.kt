package gjmm.global.mami.kotlin.seckill

/**
 * One seckill session tab: its day (date2), its label (tip) and the ms left until it starts.
 */
data class Mid(
    val date2: String,
    val surplus_time: Int,
    val tip: String
)
