/*
 * Has the fields of ClickBeanData, except that link may be null, plus an integer stop_scale.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ClickData(val num:Int,val popup_chart:String,val link:String?,val
stop_scale:Int)
