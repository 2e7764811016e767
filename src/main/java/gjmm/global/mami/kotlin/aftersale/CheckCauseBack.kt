/*
 * Callback that receives the string picked in a CheckCauseAdapter row.
 */
package gjmm.global.mami.kotlin.aftersale

interface CheckCauseBack {
    fun getStr(txt:String)
}
