/*
 * Bottom popup that lists the given strings through CheckCauseAdapter. It sets its title in code,
 * passes the tapped string to the caller's CheckCauseBack, then dismisses itself.
 */
package gjmm.global.mami.kotlin.aftersale

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class CheckCausePopup(context:Context,val list:MutableList<String>,private val selectTxt:String,private val callBack:CheckCauseBack):
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.after_sale_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 75% of screen height, so a 2000 px screen gives at most 1500 px.
        return (Utils.getScreenHeight(context)*0.75).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val tvClose = findViewById<TextView>(R.id.tvClose)
        findViewById<TextView>(R.id.tvTitle).text = "售后原因"
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The wrapper calls the caller first and dismisses afterwards, so the choice arrives
        // before the popup closes.
        recyclerView.adapter = CheckCauseAdapter(list,selectTxt,callback = object :CheckCauseBack{
            override fun getStr(txt: String) {
                callBack.getStr(txt)
                dismiss()
            }
        })
        // Closing this way dismisses without calling the callback.
        tvClose.setOnClickListener {
            dismiss()
        }
    }
}
