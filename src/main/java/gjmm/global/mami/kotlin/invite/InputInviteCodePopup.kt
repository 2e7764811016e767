/*
 * Popup where the user types an invite code and submits it, acting as the view for its own
 * presenter. Submitting sends the field's text to the presenter, whose reply arrives in
 * inviteSuccess. On code 1 it broadcasts a refresh message and closes; the close icon dismisses
 * without sending anything.
 */
package gjmm.global.mami.kotlin.invite

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView

import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R

@SuppressLint("ViewConstructor")
class InputInviteCodePopup(context: Context) : BasePopupView(context),InviteView{
    override fun onCreate() {
        super.onCreate()
        val close=findViewById<ImageView>(R.id.ivClose)
        val commit=findViewById<TextView>(R.id.tvCommit)
        val edit=findViewById<EditText>(R.id.edit)
        close.setOnClickListener { dismiss() }
        // The text goes out as typed, with no trimming or emptiness check.
        commit.clickNoRepeat {
            invitePresenter.inviteCodeCommit(edit.text.toString())
        }
    }

    override fun getInnerLayoutId(): Int =R.layout.input_invite_code_popup

    override fun inviteSuccess(model: CodeModel) {
        // The message is shown for every reply, but only code 1 counts as success.
        ToastUtils2.show(context,model.msg)
        if (model.code == 1){
            // Listeners must use exactly this channel key, including its letter case, to receive
            // the refresh.
            LiveDataBus.get().with("RefreshSHopHome").value="refresh"
            dismiss()
        }
    }
    /**
     * This callback and getVipSuccess are empty here; the popup reacts only to inviteSuccess.
     */
    override fun getDataSuccess(model: InviteModel) {
    }
    override fun getVipSuccess(model: CodeModel) {
    }
    /**
     * Built lazily on the first submit tap, with this popup passed in as its view.
     */
    private val invitePresenter by lazy { InvitePresenter(context,this) }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
