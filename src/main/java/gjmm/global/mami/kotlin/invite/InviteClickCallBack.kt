/*
 * Lets the task list report a tapped Operate and its position.
 */
package gjmm.global.mami.kotlin.invite

interface InviteClickCallBack {
    fun clickItem(position: Int, bean: Operate)
}
