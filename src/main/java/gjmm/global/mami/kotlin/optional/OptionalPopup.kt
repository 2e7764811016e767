/*
 * Partial-shadow popup showing cart discount progress from a fixed OptionalModel and listing its
 * optional goods. onCreate binds views, wires close, sets the layout manager, then calls setData
 * to build the highlighted summary and fill OptionalPopupAdapter.
 */
package gjmm.global.mami.kotlin.optional

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView

import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class OptionalPopup : PartShadowPopupView {
    private lateinit var tvAddCart : TextView
    private lateinit var recycler : RecyclerView
    private lateinit var adapter : OptionalPopupAdapter
    val model : OptionalModel
    constructor(context : Context,model : OptionalModel) : super(context) {
        this.model = model
    }

    override fun onCreate() {
        super.onCreate()
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvAddCart = findViewById<TextView>(R.id.tvAddCart)
        recycler = findViewById<RecyclerView>(R.id.recycler)

        tvClose.setOnClickListener {
            dismiss()
        }
        recycler.setLayoutManager(LinearLayoutManager(context))
        adapter = OptionalPopupAdapter(context)

        // Must follow the lookups above, because setData reads lateinit fields that throw if
        // accessed before onCreate assigns them.
        setData(model)


    }
    override fun getImplLayoutId(): Int {
        return R.layout.optional_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 70% of the screen; a 1920 screen gives 1344.
        return (Utils.getScreenHeight(context) * 0.7).toInt()
    }

    fun setData(model : OptionalModel){
        // A poor value of 0 means the discount condition is met; any other value is the count
        // still needed.
        tvAddCart.text = "已加购${model.`data`.num}件，" + if(model.`data`.poor == 0){
            "可以结算享受优惠"
        }else{
            "再加${model.`data`.poor}件满足折扣条件"
        }
        var addCartTv = tvAddCart.text.toString()
        var foregroundColorSpan = SpannableStringBuilder(addCartTv)
        var colorSpan = ForegroundColorSpan(Color.RED)
        if(model.`data`.poor == 0){
            // Starts at 3, the prefix length, so only num's digits turn red: a num of 12 gives [3,
            // 5).
            foregroundColorSpan.setSpan(colorSpan,3,("已加购"+model.`data`.num).length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            var color2Span = ForegroundColorSpan(Color.RED)
            foregroundColorSpan.setSpan(colorSpan,3,("已加购"+model.`data`.num).length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers only poor's digits: with a num of 2 and a poor of 1 it spans [8, 9).
            foregroundColorSpan.setSpan(color2Span,("已加购"+model.`data`.num+"件，再加").length,("已加购"+model.`data`.num+"件，再加"+model.`data`.poor).length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvAddCart.text = foregroundColorSpan
        adapter.setList(model.`data`.optional_goods)
        recycler.setAdapter(adapter)
    }
}
