/*
 * Shows a learning-record summary screen. On creation it binds the views, records today's year,
 * month and day, and asks HistoryPresenter for the learning record using the token and
 * enterprise_id inherited from BaseActivity. When getLearnRecord, the RecordInterface callback,
 * receives a model, it writes the totals and completion counts to text views and stores the list
 * of studied dates in calendar_List. Only then is the month calendar given its painter. The
 * painter centres each day number in its cell and draws a small dot under it: selectPaint when the
 * day's yyyy-MM-dd key is in calendar_List, bgPaint otherwise, and no dot on days after the date
 * captured at creation.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.model.LearnRecordModel;
import gjmm.global.mami.model2.me.presenter.HistoryPresenter;
import gjmm.global.mami.model2.me.view.RecordInterface;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class StudyTimeActivity extends BaseActivity implements RecordInterface {

    private TextView tv_study_time, tv_study_num, tv_date;
    private TextView tv_completion1, tv_completion2, tv_completion3;
    private ImageView iv_calendar_left, iv_calendar_right;
    private MonthCalendar month_calendar;
    /**
     * Created once in initView and reused for every cell; textPaint's colour and size are reset by
     * drawSolar before each day is drawn.
     */
    private Paint textPaint, bgPaint, selectPaint;
    /**
     * Dot radius in pixels, converted from 3dp in initView.
     */
    private int mCircleRadius;
    private HistoryPresenter presenter;
    /**
     * Dates that have a learning record, as yyyy-MM-dd strings. drawBg checks them with contains,
     * so entries only match when they use the same zero-padded form that getDateStr builds.
     */
    private List<String> calendar_List = new ArrayList<>();
    /**
     * Today's date as plain numbers, set once in initView. isFutureDate compares against these, so
     * the value stays fixed while the screen is open, even past midnight.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    //学习时长
    public static void start(Context context) {
        // Launches this screen with no extras; everything it shows comes from the presenter
        // request in initView.
        Intent intent = new Intent(context, StudyTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_study_time);
        initView();
    }

    private void initView() {
        tv_study_time = findViewById(R.id.tvTotalValue);
        tv_study_num = findViewById(R.id.tvNumValue);
        iv_calendar_left = findViewById(R.id.ivCalendarLeft);
        iv_calendar_right = findViewById(R.id.ivCalendarRight);
        tv_date = findViewById(R.id.tvDate);
        tv_completion1 = findViewById(R.id.tvValue1);
        tv_completion2 = findViewById(R.id.tvValue2);
        tv_completion3 = findViewById(R.id.tvValue3);

        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(view -> {
            outanim();
            finish();
        });
//        初始化画笔
        textPaint = getTextPaint();
        bgPaint = getBGPaint();
        selectPaint = getSelectenPaint();

        mCircleRadius = Utils.dip2px(this, 3f);

        // The lambda reads month_calendar at click time, after the findViewById below has assigned
        // it.
        iv_calendar_left.setOnClickListener(view -> month_calendar.toLastPager());

        iv_calendar_right.setOnClickListener(view -> month_calendar.toNextPager());

        month_calendar = findViewById(R.id.monthCalendar);


        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = simpleDateFormat.format(date);
        // Splits the formatted yyyy-MM-dd string into numbers; Integer.valueOf drops leading
        // zeros, so "07" becomes 7.
        String[] d = dateString.split("-");
        currentYear = Integer.valueOf(d[0]);
        currentMonth = Integer.valueOf(d[1]);
        currentDay = Integer.valueOf(d[2]);

        presenter = new HistoryPresenter(StudyTimeActivity.this, StudyTimeActivity.this);
        // drawCalendar is called only from getLearnRecord, so the calendar has no custom painter
        // or change listener until a record model arrives.
        presenter.LearningRecord(token, enterprise_id);
    }

    private void drawCalendar() {
        month_calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);

        month_calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // Keeps the header text in step with the page the calendar is showing.
                tv_date.setText(year + "年" + month + "月");
            }
        });
        month_calendar.setCalendarPainter(new CalendarPainter() {

            @Override
            public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
                String day = getDateStr(localDate);

                // Each time today's cell is drawn, the header is set back to today's year and
                // month.
                tv_date.setText(getTodayDateStr(localDate));
                //绘制背景
                drawBg(canvas, rectF, CalendarUtil.isToday(localDate), calendar_List.contains(day));
                boolean contains = pointList.contains(localDate);
                //绘制点击\非点击 效果
                drawSolar(canvas, rectF, localDate, contains, true);
            }

            @Override
            public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
                // Days after the date captured in initView get only their number, with no dot.
                if (!isFutureDate(localDate)) {
                    String day = getDateStr(localDate);
                    //绘制背景
                    drawBg(canvas, rectF, CalendarUtil.isToday(localDate), calendar_List.contains(day));
                }
                boolean contains = pointList.contains(localDate);
                //绘制点击\非点击 效果
                drawSolar(canvas, rectF, localDate, contains, true);
            }

            @Override
            public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
                if (!isFutureDate(localDate)) {
                    String day = getDateStr(localDate);
                    //绘制背景
                    drawBg(canvas, rectF, CalendarUtil.isToday(localDate), calendar_List.contains(day));
                }
                boolean contains = pointList.contains(localDate);
                //绘制点击\非点击 效果
                drawSolar(canvas, rectF, localDate, contains, false);
            }
        });

    }

    private String getTodayDateStr(LocalDate localDate) {
        // Header text in the same year-month form that onCalendarChange writes.
        return String.valueOf(localDate.getYear()) + "年" + String.valueOf(localDate.getMonthOfYear()) + "月";
    }

    /**
     * Builds the yyyy-MM-dd key used to look up calendar_List, zero-padding month and day. For
     * example, month 3 and day 7 become "03" and "07".
     */
    private String getDateStr(LocalDate localDate) {

        String m = "";
        if (localDate.getMonthOfYear() < 10) {
            m = "0" + String.valueOf(localDate.getMonthOfYear());
        } else {
            m = String.valueOf(localDate.getMonthOfYear());
        }
        String d = "";
        if (localDate.getDayOfMonth() < 10) {
            d = "0" + String.valueOf(localDate.getDayOfMonth());
        } else {
            d = String.valueOf(localDate.getDayOfMonth());
        }
        String day = String.valueOf(localDate.getYear()) + "-" + m + "-" + d;
        return day;
    }

    /*
    判断某个日期是不是未来的日期
     */
    private boolean isFutureDate(LocalDate localDate) {
        // Compares year, then month, then day with the date captured in initView, returning at the
        // first difference. With equal year and month, day 15 against currentDay 12 gives true;
        // today itself gives false.
        int y = Integer.valueOf(String.valueOf(localDate.getYear()));
        if (y > currentYear) {
            return true;
        } else if (y < currentYear) {
            return false;
        }

        int m = Integer.valueOf(String.valueOf(localDate.getMonthOfYear()));
        if (m > currentMonth) {
            return true;
        } else if (m < currentMonth) {
            return false;
        }

        int d = Integer.valueOf(String.valueOf(localDate.getDayOfMonth()));
        if (d > currentDay) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws the dot 15dp below the cell centre with radius mCircleRadius, using selectPaint when
     * the day is in calendar_List and bgPaint otherwise.
     */
    private void drawBg(Canvas canvas, RectF rectF, boolean today, boolean select) {
        if (select) {
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + Utils.dip2px(this, 15), mCircleRadius, selectPaint);
        } else {
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + Utils.dip2px(this, 15), mCircleRadius, bgPaint);
        }
    }

    /**
     * 绘制日期
     *
     * @param canvas
     * @param rectF
     * @param localDate
     * @param isPoint   是否打点
     * @param isCurrent 是否为当前月份
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isPoint, boolean isCurrent) {
        // The size is 16dp in both branches; only the colour differs between the shown month and
        // neighbouring months.
        if (isCurrent) {
            textPaint.setTextSize(Utils.dip2px(this, 16));
            textPaint.setColor(Color.DKGRAY);
        } else {
            textPaint.setTextSize(Utils.dip2px(this, 16));
            textPaint.setColor(Color.GRAY);
        }
        int baseLineY = getBaseLineY(rectF);
        String content = localDate.getDayOfMonth() + "";
        float contentX = textPaint.measureText(content);
        // The left edge is the cell centre minus half the measured text width, which centres the
        // number horizontally.
        float offX = rectF.centerX() - contentX / 2;
        canvas.drawText(content, offX, baseLineY, textPaint);
    }

    private int getBaseLineY(RectF rectF) {
        //计算baseline
        //获取画笔的FontMetrics
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so subtracting their average lowers the baseline
        // until the text's middle sits on the cell centre. With centerY 50, top -20 and bottom 5,
        // the result is 50 + 10 - 2.5 = 57.5, truncated to 57.
        return (int) (rectF.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
    }

    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // This colour is replaced in drawSolar before every draw.
        paint.setColor(0xFFFF2271);
        return paint;
    }

    public Paint getSelectenPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFD1A570);
        return paint;
    }

    public Paint getBGPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFC3C3C3);
        return paint;
    }

    @Override
    public void getLearnRecord(LearnRecordModel model) {
        // Only a code of 1 updates the text views and the date list. Otherwise calendar_List keeps
        // its previous contents, which are empty on first load.
        if (model.code == 1) {

            tv_study_time.setText(model.data.traintime_sum + "");
            tv_study_num.setText(model.data.read_sum + "");
            tv_completion1.setText(model.data.continuous_completion + "");
            tv_completion2.setText(model.data.continuous_completion_max + "");
            tv_completion3.setText(model.data.cumulative_completion + "");
            // A fresh list replaces the old one, so dates from an earlier reply do not linger.
            calendar_List = new ArrayList<>();
            calendar_List.addAll(model.data.calendar_list);
        }
        // Runs for any code, so the calendar is painted even when the reply's code is not 1.
        drawCalendar();
    }
}
