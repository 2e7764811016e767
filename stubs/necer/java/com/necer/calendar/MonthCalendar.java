// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for NCalendar's MonthCalendar, written from the app's calls: the month page of BaseCalendar. */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
