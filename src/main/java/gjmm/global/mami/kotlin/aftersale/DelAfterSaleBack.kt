/*
 * A single-method callback that hands a Sale to its implementer through del.
 */
package gjmm.global.mami.kotlin.aftersale

interface DelAfterSaleBack {

    fun del(bean: Sale)

}
