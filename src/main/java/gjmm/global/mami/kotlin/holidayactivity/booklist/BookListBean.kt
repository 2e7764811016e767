package gjmm.global.mami.kotlin.holidayactivity.booklist

/*
    code 请求结果0为失败 1为成功
    msg 请求错误原因
*/
data class BookListBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
)
