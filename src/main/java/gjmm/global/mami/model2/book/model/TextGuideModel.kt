/*
 * Response envelope that pairs a status code, message and time with its Data payload.
 */
package gjmm.global.mami.model2.book.model

data class TextGuideModel(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
