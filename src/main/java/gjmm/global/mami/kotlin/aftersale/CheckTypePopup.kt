/*
 * Shows a bottom popup with the given types in a vertical list. Picking a type passes it to the
 * caller's callback and closes the popup, and the close view just closes it.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView

import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

/**
 * 选择类型弹窗
 */
class CheckTypePopup(
    context: Context,
    val list: List<Type>,
    private val selectTxt: String,
    private val callBack: CheckTypeBack
) : BottomPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        val tvCancel: TextView = findViewById(R.id.tvClose)
        val rv: RecyclerView = findViewById(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context)
        // The adapter gets a mutable copy of list and selectTxt. The wrapper calls callBack before
        // dismiss, so the caller gets the pick before the popup closes.
        rv.adapter = CheckTypeAdapter(list.toMutableList(), selectTxt, object : CheckTypeBack {
            override fun getStr(type: Type) {
                callBack.getStr(type)
                dismiss()
            }
        })

        tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * Caps the popup at half the screen height using integer division: a 1921 px screen gives 960.
     */
    override fun getMaxHeight(): Int = (Utils.getScreenHeight(context) / 2)

    override fun getImplLayoutId() = R.layout.after_sale_popup

}
