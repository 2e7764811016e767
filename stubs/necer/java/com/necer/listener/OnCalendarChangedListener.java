// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/** Stand-in for NCalendar's OnCalendarChangedListener, written from the app's calls. */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
