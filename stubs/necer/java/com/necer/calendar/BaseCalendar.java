// Stand-in for a library that is not served here (stubs/necer, see README.md), written from the app's calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NCalendar's BaseCalendar, written from the app's calls: one month page of day
 * cells (weeks start on Sunday), each drawn through the CalendarPainter; pages turn by API or by
 * tapping a day of the last or next month.
 */
public abstract class BaseCalendar extends View {

    private final LocalDate initializeDate = new LocalDate();
    private LocalDate month = initializeDate.withDayOfMonth(1);
    private final List<LocalDate> pointList = new ArrayList<>();
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate checked;
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        // Checks the first day of the shown month, and nothing is checked until this is called;
        // the library's default-checked calendar checks today when the shown month holds it.
        checked = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? month : null;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        notifyChange(DateChangeBehavior.INITIALIZE);
    }

    public void toLastPager() {
        toMonth(month.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        toMonth(month.plusMonths(1), DateChangeBehavior.PAGE);
    }

    public LocalDate getInitializeDate() {
        return initializeDate;
    }

    public List<LocalDate> getCurrPagerDateList() {
        List<LocalDate> list = new ArrayList<>();
        for (int i = 0; i < rows() * 7; i++) {
            list.add(firstCell().plusDays(i));
        }
        return list;
    }

    private void toMonth(LocalDate date, DateChangeBehavior behavior) {
        month = date.withDayOfMonth(1);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && behavior == DateChangeBehavior.PAGE) {
            checked = month;
        }
        notifyChange(behavior);
        invalidate();
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), checked, behavior);
        }
    }

    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private int rows() {
        return (month.getDayOfWeek() % 7 + month.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painter == null) {
            return;
        }
        int rows = rows();
        float w = getWidth() / 7f, h = getHeight() / (float) rows;
        LocalDate day = firstCell();
        for (int i = 0; i < rows * 7; i++, day = day.plusDays(1)) {
            RectF rect = new RectF(i % 7 * w, i / 7 * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
            if (day.getMonthOfYear() != month.getMonthOfYear()) {
                painter.onDrawLastOrNextMonth(canvas, rect, day, pointList);
            } else if (day.equals(new LocalDate())) {
                painter.onDrawToday(canvas, rect, day, pointList);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, day, pointList);
            }
        }
    }

    /**
     * Only a lifted finger counts and months never turn by swiping; the library's calendar is a
     * ViewPager whose month pages also turn by swiping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * rows() / getHeight());
            LocalDate day = firstCell().plusDays(Math.min(row, rows() - 1) * 7 + Math.min(col, 6));
            checked = day;
            toMonth(day, DateChangeBehavior.CLICK);
            performClick();
        }
        return true;
    }
}
