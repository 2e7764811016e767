/*
 * Payload carried inside TextGuideModel: two mutable string lists plus one tip string.
 */
package gjmm.global.mami.model2.book.model

data class Data(
    val guide_text: MutableList<String>,
    val guide_text_time: MutableList<String>,
    val guide_tip: String
)
