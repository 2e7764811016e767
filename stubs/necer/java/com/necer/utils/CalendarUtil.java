// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.utils;

import org.joda.time.LocalDate;

/** Stand-in for NCalendar's CalendarUtil, written from the app's calls. */
public class CalendarUtil {

    public static boolean isToday(LocalDate date) {
        return new LocalDate().equals(date);
    }
}
