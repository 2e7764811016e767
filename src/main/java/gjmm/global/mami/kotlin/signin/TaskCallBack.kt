/*
 * Receives the SignTask of the row whose button was tapped in TaskAdapter.
 */
package gjmm.global.mami.kotlin.signin

interface TaskCallBack {
    fun callBack(model: SignTask)
}
