/*
 * All three fields are var, so reassigning any one changes equals and hashCode results.
 */
package gjmm.global.mami.kotlin.topic

data class Topic(
        var count: String,
        var topic_id: Int,
        var topic_name: String
)
