/*
 * Callback that receives the whole Type picked in a CheckTypeAdapter row.
 */
package gjmm.global.mami.kotlin.aftersale

interface CheckTypeBack {
    fun getStr(type : Type)
}
