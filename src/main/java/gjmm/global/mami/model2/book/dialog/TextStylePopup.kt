/*
 * Shows a bottom popup with four options, each a clickable area paired with an icon and a label. A
 * click first passes the view and its number (1 to 4) to the supplied MyItemClickView, then calls
 * check to highlight that option. check also saves the number in Hawk under "TextSizeCheck", and
 * onCreate reads that key back, so the popup reopens with the last choice marked.
 */
package gjmm.global.mami.model2.book.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.hawk.Hawk

import gjmm.global.mami.app.MyItemClickView
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.yicaoting.qidu.R

/**
 * ckickView is only called back on clicks. The popup itself never applies the chosen option beyond
 * highlighting it.
 */
class TextStylePopup(context: Context, val ckickView: MyItemClickView) : BottomPopupView(context) {

    private lateinit var tvStyle1: TextView
    private lateinit var tvStyle2: TextView
    private lateinit var tvStyle3: TextView
    private lateinit var tvStyle4: TextView
    private lateinit var iv1: ImageView
    private lateinit var iv2: ImageView
    private lateinit var iv3: ImageView
    private lateinit var iv4: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.text_style_popup
    }

    /**
     * All eight lateinit views must be bound before check runs at the end of this method.
     * Otherwise check would throw on uninitialized properties.
     */
    override fun onCreate() {
        super.onCreate()
        iv1 = findViewById(R.id.iv1)
        iv2 = findViewById(R.id.iv2)
        iv3 = findViewById(R.id.iv3)
        iv4 = findViewById(R.id.iv4)
        tvStyle1 = findViewById(R.id.tvStyle1)
        tvStyle2 = findViewById(R.id.tvStyle2)
        tvStyle3 = findViewById(R.id.tvStyle3)
        tvStyle4 = findViewById(R.id.tvStyle4)

        val viewClick1: View = findViewById(R.id.viewClick1)
        val viewClick2: View = findViewById(R.id.viewClick2)
        val viewClick3: View = findViewById(R.id.viewClick3)
        val viewClick4: View = findViewById(R.id.viewClick4)

        // The listener calls itemClick before check. So the callback runs even if the highlight
        // step fails, and the stored value changes only afterwards.
        viewClick1.clickNoRepeat {
            ckickView.itemClick(it, 1)
            check(1)
        }
        viewClick2.clickNoRepeat {
            ckickView.itemClick(it, 2)
            check(2)
        }
        viewClick3.clickNoRepeat {
            ckickView.itemClick(it, 3)
            check(3)
        }
        viewClick4.clickNoRepeat {
            ckickView.itemClick(it, 4)
            check(4)
        }

        // If nothing has been stored yet, option 2 starts highlighted.
        val i = Hawk.get("TextSizeCheck", 2)
        check(i)

    }

    /**
     * First resets all four options to the plain icon, normal color and 14sp. Then it marks the
     * one at position with the selected icon, gold color and 16sp. For example, check(3) leaves
     * options 1, 2 and 4 plain.
     */
    fun check(position: Int) {
        iv1.setImageResource(R.mipmap.select_text_size)
        iv2.setImageResource(R.mipmap.select_text_size)
        iv3.setImageResource(R.mipmap.select_text_size)
        iv4.setImageResource(R.mipmap.select_text_size)
        tvStyle1.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        tvStyle2.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        tvStyle3.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        tvStyle4.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        tvStyle1.textSize = 14f
        tvStyle2.textSize = 14f
        tvStyle3.textSize = 14f
        tvStyle4.textSize = 14f

        if (position == 1) {
            iv1.setImageResource(R.mipmap.selected_text_size)
            tvStyle1.setTextColor(ContextCompat.getColor(context, R.color.text_color_gold))
            tvStyle1.textSize = 16f
        } else if (position == 2) {
            iv2.setImageResource(R.mipmap.selected_text_size)
            tvStyle2.setTextColor(ContextCompat.getColor(context, R.color.text_color_gold))
            tvStyle2.textSize = 16f
        } else if (position == 3) {
            iv3.setImageResource(R.mipmap.selected_text_size)
            tvStyle3.setTextColor(ContextCompat.getColor(context, R.color.text_color_gold))
            tvStyle3.textSize = 16f
        } else if (position == 4) {
            iv4.setImageResource(R.mipmap.selected_text_size)
            tvStyle4.setTextColor(ContextCompat.getColor(context, R.color.text_color_gold))
            tvStyle4.textSize = 16f
        }
        // The value is saved even when it is outside 1 to 4. In that case no option is
        // highlighted, and the same value comes back on the next onCreate.
        Hawk.put("TextSizeCheck", position)
    }


}
