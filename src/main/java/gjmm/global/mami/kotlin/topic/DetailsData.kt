/*
 * Holds one topic's display fields as nine non-null, read-only values with value-based equality
 * and copy.
 */
package gjmm.global.mami.kotlin.topic

data class DetailsData(
        val look: String,
        val status: Int,
        val topic_bg: String,
        val topic_form_icon1: String,
        val topic_icon: String,
        val topic_id: Int,
        val topic_name: String,
        val topic_people: Int,
        val topic_title: String
)
