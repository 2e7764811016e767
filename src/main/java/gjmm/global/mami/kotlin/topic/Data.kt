package gjmm.global.mami.kotlin.topic

/**
 * Topics found by a search; mutable so a screen can put its own first entry.
 */
data class Data(
    val topic_list: MutableList<Topic>
)
