/*
 * Immutable value holding a type, two date strings, a tip and surplus_time.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Mid(val type: Int, val date1: String, val date2: String, val tip: String, val surplus_time: Long)
