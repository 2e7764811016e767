/*
 * Response wrapper of the same shape as ClickBean, except that its data is a ClickData.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ClickCallBack(val code:Int,val data:ClickData,val msg:String,val time:String)
