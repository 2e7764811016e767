package gjmm.global.mami.kotlin.topic

/**
 * The books that can go with a topic; with none, empty_img and title fill the empty page.
 */
data class CheckBookModel(
    val code: Int,
    val `data`: CheckBookData,
    val msg: String
) {
    data class CheckBookData(
        val shop_list: List<Shop>,
        val empty_img: String,
        val title: String
    )
}
