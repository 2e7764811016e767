package gjmm.global.mami.kotlin.holidayactivity.booklist

import gjmm.global.mami.kotlin.invite.Book

/**
 * Reuses the invite package's Book type, so both screens share one shape.
 */
data class Data(
	val book_list: List<Book>
)
