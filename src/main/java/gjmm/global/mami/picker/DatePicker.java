package gjmm.global.mami.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期(时间)选择器: year, month and day wheels (mode 0), with hour and minute wheels when
 * timeMode is HOUR_24 (3), in a dialog under a header view. Values are kept within the range.
 */
public class DatePicker {
    public static final int HOUR_24 = 3;

    private final Activity activity;
    private final boolean withTime;
    private int gravity = android.view.Gravity.CENTER;
    private View headerView;
    private float dividerRatio = 0.1f;
    private boolean topLineVisible = true;
    private String[] labels = {"年", "月", "日", "时", "分"};
    private OnWheelListener listener;
    private Dialog dialog;
    private int[] start = {2000, 1, 1};
    private int[] end = {2050, 12, 31};
    // year, month, day, hour, minute
    private final int[] selected;
    private final WheelView[] wheels = new WheelView[5];
    private final List<List<Integer>> values = new ArrayList<>();

    public DatePicker(Activity activity, int mode) {
        this(activity, mode, -1);
    }

    public DatePicker(Activity activity, int mode, int timeMode) {
        this.activity = activity;
        this.withTime = timeMode == HOUR_24;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0, 0};
        for (int i = 0; i < 5; i++) {
            values.add(new ArrayList<>());
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
        fit(0);
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
        fit(0);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
        fit(0);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected[3] = hour;
        selected[4] = minute;
        setSelectedItem(year, month, day);
    }

    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /** Texts after the values of the wheels, in the order year, month, day, hour, minute. */
    public void setLabel(String... labels) {
        System.arraycopy(labels, 0, this.labels, 0, Math.min(labels.length, 5));
    }

    /** Takes an OnWheelTimeListener as well, which also hears the hour and minute wheels. */
    public void setOnWheelListener(OnWheelListener listener) {
        this.listener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return fillZero(selected[1]);
    }

    public String getSelectedDay() {
        return fillZero(selected[2]);
    }

    public String getSelectedHour() {
        return fillZero(selected[3]);
    }

    public String getSelectedMinute() {
        return fillZero(selected[4]);
    }

    private static String fillZero(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    // Rebuilds the value lists from wheel `from` on, each selection kept or moved into its range.
    private void fit(int from) {
        for (int w = from; w < 5; w++) {
            int min, max;
            if (w == 0) {
                min = start[0];
                max = end[0];
            } else if (w < 3) {
                boolean atStart = true, atEnd = true;
                for (int i = 0; i < w; i++) {
                    atStart &= selected[i] == start[i];
                    atEnd &= selected[i] == end[i];
                }
                Calendar c = Calendar.getInstance();
                c.set(selected[0], selected[1] - 1, 1);
                min = atStart ? start[w] : 1;
                max = atEnd ? end[w] : (w == 1 ? 12 : c.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                min = 0;
                max = w == 3 ? 23 : 59;
            }
            selected[w] = Math.max(min, Math.min(max, selected[w]));
            List<Integer> list = values.get(w);
            list.clear();
            List<String> texts = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                list.add(v);
                texts.add((w == 0 ? String.valueOf(v) : fillZero(v)) + labels[w]);
            }
            if (wheels[w] != null) {
                wheels[w].setItems(texts);
                wheels[w].setSelectedIndex(selected[w] - min);
            }
        }
    }

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            View topLine = new View(activity);
            topLine.setBackgroundColor(0xFFDDDDDD);
            topLine.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
            root.addView(topLine, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (headerView != null) {
                root.addView(headerView);
            }
            LinearLayout row = new LinearLayout(activity);
            root.addView(row);
            for (int w = 0; w < (withTime ? 5 : 3); w++) {
                final int which = w;
                wheels[w] = new WheelView(activity);
                wheels[w].setCycleDisable(true);
                wheels[w].dividerRatio = dividerRatio;
                wheels[w].setOnItemSelectListener(index -> onWheeled(which, index));
                row.addView(wheels[w], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            fit(0);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
        }
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onWheeled(int which, int index) {
        selected[which] = values.get(which).get(index);
        if (which < 2) {
            fit(which + 1);
        }
        if (listener == null) {
            return;
        }
        String text = which == 0 ? getSelectedYear() : fillZero(selected[which]);
        if (which == 0) {
            listener.onYearWheeled(index, text);
        } else if (which == 1) {
            listener.onMonthWheeled(index, text);
        } else if (which == 2) {
            listener.onDayWheeled(index, text);
        } else if (listener instanceof OnWheelTimeListener) {
            if (which == 3) {
                ((OnWheelTimeListener) listener).onHourWheeled(index, text);
            } else {
                ((OnWheelTimeListener) listener).onMinuteWheeled(index, text);
            }
        }
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public interface OnWheelTimeListener extends OnWheelListener {
        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }
}
