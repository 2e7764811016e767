// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

/** Stand-in for NCalendar's CalendarPainter, written from the app's calls: draws one day cell. */
public interface CalendarPainter {

    void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList);

    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList);
}
