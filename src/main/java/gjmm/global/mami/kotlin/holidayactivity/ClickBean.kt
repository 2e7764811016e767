/*
 * Response wrapper whose data field holds a ClickBeanData with link, num and popup_chart.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ClickBean (val code:Int,val data:ClickBeanData,val msg:String,val time:String)
