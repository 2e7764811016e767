/*
 * Response wrapper holding an integer code and integer data, a message and a time string.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class AllowanceModel (val code:Int,val data:Int,val msg:String,
                               val time:String)
