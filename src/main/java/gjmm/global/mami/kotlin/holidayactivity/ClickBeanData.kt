/*
 * Click result made of a link string, an integer num and a popup_chart string.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class ClickBeanData(val link:String,val num:Int,val popup_chart:String)
