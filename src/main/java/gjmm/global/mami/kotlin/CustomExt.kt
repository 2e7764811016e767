/*
 * Extension helpers for views. One styles an XTabLayout's tabs from a list of items and keeps the
 * selected tab highlighted as the pager moves. Another prefixes a base address onto strings. A
 * click wrapper drops rapid repeat taps using one top-level timestamp shared by every view that
 * uses it.
 */
package gjmm.global.mami.kotlin

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout

import gjmm.global.mami.model2.social.model.AllTypeItem
import gjmm.yicaoting.qidu.R

/**
 * Shared by every clickNoRepeat listener, so an accepted tap on one view also blocks taps on any
 * other wrapped view for the interval; 0 means no click has been accepted yet.
 */
var lastClickTime: Long = 0

/**
 * Tab i takes list[i].typename, so list needs at least tabCount entries or the indexing throws.
 */
fun XTabLayout.setCustom(vPager: ViewPager, list: List<AllTypeItem>) {
    // Must run before the loop, since it creates the tabs from the pager's adapter that the loop
    // then styles.
    setupWithViewPager(vPager)
    for (i in 0 until tabCount) {
        getTabAt(i)?.apply {
            setCustomView(R.layout.xtab_custom_item)
            val parent: LinearLayout = customView!!.findViewById(R.id.llParent)
            val tvTitle: TextView = customView!!.findViewById(R.id.tvTitle)
            tvTitle.text = list[i].typename
            // The listener below reacts only to later changes, so the tab already selected at
            // setup gets its highlight here.
            if (isSelected) {
                parent.setBackgroundResource(R.drawable.sharp_50_ff892c)
                tvTitle.setTextColor(Color.parseColor("#ffffff"))
            } else {
                parent.background = null
                tvTitle.setTextColor(Color.parseColor("#666666"))
            }
        }
    }
    addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab) {
            val parent: LinearLayout = tab.customView!!.findViewById(R.id.llParent)
            val tvTitle: TextView = tab.customView!!.findViewById(R.id.tvTitle)
            parent.setBackgroundResource(R.drawable.sharp_50_ff892c)
            tvTitle.setTextColor(Color.parseColor("#ffffff"))
        }

        override fun onTabUnselected(tab: XTabLayout.Tab) {
            val parent: LinearLayout = tab.customView!!.findViewById(R.id.llParent)
            val tvTitle: TextView = tab.customView!!.findViewById(R.id.tvTitle)
            parent.background = null
            tvTitle.setTextColor(Color.parseColor("#666666"))

        }

        override fun onTabReselected(tab: XTabLayout.Tab) {}
    })
}

// Prefixes the site address unless the string already contains it
fun String.isContainHttp(): String =
    if (!contains("https://api.example")) "https://api.example" + this else this

// Ignores clicks that arrive within [interval] ms of the previous accepted click
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // With interval 500 and a click accepted at 1000, a tap at 1300 is dropped (300 < 500) and
        // one at 1600 passes; dropped taps do not move lastClickTime, so the window counts from
        // the last accepted click.
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) return@setOnClickListener
        lastClickTime = currentTime
        action(view)
    }
}
