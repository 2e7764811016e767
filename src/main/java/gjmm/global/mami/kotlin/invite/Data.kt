/*
 * Groups one invite page's payload: books, payment options, schedules, price and discount text,
 * invite code and order id; only operate_list may be null.
 */
package gjmm.global.mami.kotlin.invite

data class Data(
	val operate_list: List<Operate>?,
	val actually_pay: String,
	val book_button: String,
	val book_des: String,
	val book_list: List<Book>,
	val book_price: String,
	val discount_price: String,
	val discount_rate: String,
	val invite_code: String,
	val order_id: Int,
	val payment_list: List<Payment>,
	val schedule_list: List<Schedule>,
	val title: String,
	val top_img: String
)
