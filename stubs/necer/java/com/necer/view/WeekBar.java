// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for NCalendar's WeekBar, written from the app's layout: the names of the week days, Sunday first. */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
