/*
 * Shows a dialog after a successful sign-in. onCreate loads the result's background and icon
 * images and shows its description text. The close icon and the button both just dismiss the
 * dialog.
 */
package gjmm.global.mami.kotlin.signin

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

class SignInPopup(context: Context, val model: SigninSuccessData) : BasePopupView(context) {

    override fun getInnerLayoutId(): Int {
        return R.layout.signin_popup
    }

    override fun onCreate() {
        super.onCreate()
        val ivBg = findViewById<ImageView>(R.id.ivBg)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val ivIocn = findViewById<ImageView>(R.id.ivIocn)
        val tvNumber = findViewById<TextView>(R.id.tvNumber)
        val tvBtn = findViewById<TextView>(R.id.tvBtn)
        // The bundled mipmap background is shown while up_img is still loading.
        Glide.with(ivBg).load(model.up_img).placeholder(R.mipmap.sign_popup_bg).centerCrop().into(ivBg)
        Glide.with(ivIocn).load(model.pavilion_img).centerCrop().into(ivIocn)
        tvNumber.text = model.pavilion_des
        ivClose.clickNoRepeat {
            dismiss()
        }
        tvBtn.clickNoRepeat {
            dismiss()
        }
    }
}
