/*
 * Carries the URL returned for sharing.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ShareData(
    val share_url: String
)
