package gjmm.global.mami.kotlin.holidayactivity.booklist

/**
 * Uses this package's Book, which also carries book_number.
 */
data class Data(
	val book_list: List<Book>
)
