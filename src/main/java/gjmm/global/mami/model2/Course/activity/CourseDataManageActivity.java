/*
 * Shows an enterprise's course statistics: four summary counters and two line charts, one for
 * study hours and one for activity, each switchable between day, week and month views. Loading
 * starts in onCreate, where initView asks CoursePresenter for the data. The result comes back
 * through courseStatisticsSuccess, which stores it and calls refreshUI. refreshUI converts the
 * axis data into string lists held in fields and then builds both charts. Tab clicks go through
 * refreshText, which changes selectType or selectType1 and rebuilds that chart's entries from the
 * same lists. The formatter and marker read the selected type each time they run.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Fragment.LineChartMarkView;
import gjmm.global.mami.model2.Course.Interface.CourseStatisticsInterface;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsDetailModel;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsModel;
import gjmm.global.mami.model2.Course.adapter.CourseStatisticsAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * 课程数据管理（统计）
 * */
public class CourseDataManageActivity extends BaseActivity implements View.OnClickListener, CourseStatisticsInterface {

    /**
     * Opens this screen from any Context and passes no extras, so everything shown is loaded from
     * the presenter after creation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CourseDataManageActivity.class);
        context.startActivity(intent);
    }

    private ImageView iv_back;
    private RecyclerView recyclerView;
    /**
     * The day/week/month tabs for the hours chart have no suffix; those for the activity chart end
     * in 1. The remaining views are the summary counters filled by refreshUI.
     */
    private TextView tv_day, tv_week, tv_month, tv_day1, tv_week1, tv_month1,tv_staff_count,tv_staff_desc,tv_course_count,
            tv_course_desc,tv_task_count,tv_task_desc,tv_time_count,tv_time_desc,tv_finish_count,tv_unfinish_count,
            tv_average_time,tv_total_count;

    private CourseStatisticsAdapter adapter;

    /**
     * Selected period for each chart: 0 is day, 1 is week and 2 is month. Both start at 0,
     * matching the gold colour given to tv_day and tv_day1 in initView.
     */
    private Integer selectType = 0, selectType1 = 0;

    //学时统计图表
    private LineChart chart;
    //活跃度图表
    private LineChart chart1;

    //自定义标记视图
    private LineChartMarkView mv;
    /**
     * Each mark view is created in initChart, so it stays null until the first data response.
     * refreshText uses that null as its sign that the charts are not built yet.
     */
    private LineChartMarkView mv1;

    private CoursePresenter presenter;
    private List<StaffInfoModel> staffList;
    /**
     * Set only by a successful courseStatisticsSuccess. refreshUI dereferences its nested objects
     * directly.
     */
    private CourseStatisticsDetailModel detailModel;

    //数据源
    private List<String> listX_day, listX_week, listX_month, listY_day, listY_week, listY_month;
    /**
     * The X lists hold axis labels as given. The Y lists hold the plotted values as strings: hours
     * with two decimals for the first chart and raw counts for the second. All twelve stay null
     * until refreshUI runs.
     */
    private List<String> listX1_day, listX1_week, listX1_month, listY1_day, listY1_week, listY1_month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_data_manage_activity);
        initView();
    }

    /**
     * Binds the views, registers this activity as the click listener, marks the day tabs as
     * selected and finally starts the network request. The charts are left empty until the
     * response arrives.
     */
    private void initView() {
        iv_back = (ImageView) findViewById(R.id.back);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_week = (TextView) findViewById(R.id.tv_week);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_day1 = (TextView) findViewById(R.id.tv_day1);
        tv_week1 = (TextView) findViewById(R.id.tv_week1);
        tv_month1 = (TextView) findViewById(R.id.tv_month1);
        tv_staff_count = (TextView) findViewById(R.id.tv_staff_count);
        tv_staff_desc = (TextView) findViewById(R.id.tv_staff_desc);
        tv_course_count = (TextView) findViewById(R.id.tv_course_count);
        tv_course_desc = (TextView) findViewById(R.id.tv_course_desc);
        tv_task_count = (TextView) findViewById(R.id.tv_task_count);
        tv_task_desc = (TextView) findViewById(R.id.tv_task_desc);
        tv_time_count = (TextView) findViewById(R.id.tv_time_count);
        tv_time_desc = (TextView) findViewById(R.id.tv_time_desc);
        tv_finish_count = (TextView) findViewById(R.id.tv_finish_count);
        tv_unfinish_count = (TextView) findViewById(R.id.tv_unfinish_count);
        tv_average_time = (TextView) findViewById(R.id.tv_average_time);
        tv_total_count = (TextView) findViewById(R.id.tv_total_count);
        // The adapter is attached empty, and this activity never gives it data.
        adapter = new CourseStatisticsAdapter();
        recyclerView = (RecyclerView) findViewById(R.id.bot_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        iv_back.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_day1.setOnClickListener(this);
        tv_week1.setOnClickListener(this);
        tv_month1.setOnClickListener(this);
        //默认天
        tv_day.setTextColor(getResources().getColor(R.color.gold_line_color));
        // Only the colours are set here. selectType and selectType1 already default to 0, so the
        // selected tab and the chart data agree from the start.
        tv_day1.setTextColor(getResources().getColor(R.color.gold_line_color));

        chart = (LineChart) findViewById(R.id.lineChart);
        chart1 = (LineChart) findViewById(R.id.lineChart1);

        staffList = new ArrayList<>();
        presenter = new CoursePresenter(this, this);
        // Asynchronous; the presenter reports back through courseStatisticsSuccess, which
        // implements CourseStatisticsInterface.
        presenter.CourseData(token, enterprise_id);
    }

    //初始化坐标系
    private void initChart(final LineChart lineChart, Float maxValue) {
        //是否启用图表中的描述
        lineChart.getDescription().setEnabled(false);
        //右侧y轴
        YAxis rightAxis = lineChart.getAxisRight();
        // Sets up one chart completely: axis styling, the label formatter, the first data set and
        // its mark view. It is called once per chart from refreshUI with an axis maximum already
        // scaled by getMaxValue.
        rightAxis.setEnabled(false);
        // 设置边框
        lineChart.setDrawBorders(false);
        // 是否可以拖动  false禁止左右滑动
        lineChart.setDragEnabled(false);
        // 打开或关闭 图表上的触摸启用
        lineChart.setTouchEnabled(true);
        // 是否可以整体缩放  false 禁止放大缩小，默认是true
        lineChart.setScaleEnabled(false);
        //是否可以X坐标轴上缩放
        lineChart.setScaleXEnabled(false);
        //是否可以y坐标轴上缩放
        lineChart.setScaleYEnabled(false);
        // 捏到缩放是否打开
        lineChart.setPinchZoom(false);
        //获取此图表的x轴
        XAxis xAxis = lineChart.getXAxis();
        //在图表的下方绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //标签之间的最小间隔（间隔不允许低于此值,这将设置标签的最小宽度）
        xAxis.setGranularity(1f);
        YAxis leftAxis = lineChart.getAxisLeft();

        //最大值由调用方计算（最大值*1.5）
        //设置此轴上的最小值
        leftAxis.setAxisMinimum(0f);
        // The maximum is fixed here, and refreshText does not reset it. It therefore has to cover
        // the day, week and month values together, which is why refreshUI takes a single maximum
        // across all three series.
        leftAxis.setAxisMaximum(maxValue);

        // 不绘制网格背景
        lineChart.setDrawGridBackground(false);
        // 隐藏网格线
        xAxis.setDrawGridLines(false);
        //不显示折线图下方的图例
        Legend ll = lineChart.getLegend();
        ll.setEnabled(false);
        //重写X轴标记值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Entry X values are the list indices 0..n-1, so truncating the float gives the
                // label index. Which list is used is decided each time a label is drawn, so after
                // a tab switch the new labels appear without a new formatter.
                Integer index = (int) value;
                // Charts are told apart by identity with the fields, so initChart must be given
                // chart or chart1 itself for labels, data and markers to line up.
                if (lineChart == chart) {
                    if (selectType == 0)
                        return listX_day.get(index);
                    else if (selectType == 1)
                        return listX_week.get(index);
                    else
                        return listX_month.get(index);
                } else if (lineChart == chart1) {
                    if (selectType1 == 0)
                        return listX1_day.get(index);
                    else if (selectType1 == 1)
                        return listX1_week.get(index);
                    else
                        return listX1_month.get(index);
                } else {
                    return super.getFormattedValue(value);
                }

            }
        });

        List<Entry> dataValues = new ArrayList<>();
        //设置X,Y坐标轴   //渲染折线
        initEntryList(dataValues, lineChart == chart ? 0 : 1);
        // The empty label works together with the hidden legend above, so no series name is shown.
        LineDataSet lineDataSet = new LineDataSet(dataValues, "");
        initLineDataSet(lineDataSet);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        //创建自定义的标记视图
        if (lineChart == chart) {
            // Each mark view gets this chart's formatter, so the marker can show the same X label
            // as the axis.
            mv = new LineChartMarkView(this, xAxis.getValueFormatter());
        } else {
            mv1 = new LineChartMarkView(this, xAxis.getValueFormatter());
        }
        // Tapping a point fills in the mark view's text and attaches it to the chart. The marker
        // is not attached until the first tap.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                if (null == highlight)
                    return;
                // The highlight X equals the entry index, so truncating it gives the position in
                // the Y list of the selected period.
                float x = highlight.getX();
                if (lineChart == chart) {
                    setMarkerView(xAxis, (int) x);
                } else {
                    setMarkerView1(xAxis, (int) x);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    //初始化折线数据，数据不足时补0
    private void initEntryList(List<Entry> dataValues, Integer mode) {
        // Mode 0 builds the hours chart and any other mode builds the activity chart. The number
        // of points always follows the X label list, so extra Y values are dropped and missing
        // ones become 0. For example, three day labels with listY_day = ["1.50"] give entries
        // (0,1.5), (1,0) and (2,0).
        if (mode == 0) {
            //统计
            if (selectType == 0) {
                // Float.parseFloat needs '.' as the decimal mark; refreshUI writes these strings
                // with Locale.US so that parsing works on any device locale.
                for (int i = 0; i < listX_day.size(); i++) {
                    if (listY_day.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY_day.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            } else if (selectType == 1) {
                for (int i = 0; i < listX_week.size(); i++) {
                    if (listY_week.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY_week.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            } else {
                for (int i = 0; i < listX_month.size(); i++) {
                    if (listY_month.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY_month.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            }
        } else {
            //活跃度
            if (selectType1 == 0) {
                for (int i = 0; i < listX1_day.size(); i++) {
                    if (listY1_day.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY1_day.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            } else if (selectType1 == 1) {
                for (int i = 0; i < listX1_week.size(); i++) {
                    if (listY1_week.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY1_week.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            } else {
                for (int i = 0; i < listX1_month.size(); i++) {
                    if (listY1_month.size() > i)
                        dataValues.add(new Entry(i, Float.parseFloat(listY1_month.get(i))));
                    else
                        dataValues.add(new Entry(i, 0));
                }
            }
        }

    }

    //初始化折线
    private void initLineDataSet(LineDataSet lineDataSet) {
        //线条粗细
        lineDataSet.setLineWidth(2f);
        //设置拆线的颜色
        lineDataSet.setColor(Color.parseColor("#D1A570"));
        //数据点圆圈的大小(以像素为单位)
        lineDataSet.setCircleRadius(4f);

        //填充区域的颜色
        lineDataSet.setFillColor(Color.parseColor("#f3e6d7"));
        //标记绘制的颜色
        lineDataSet.setHighLightColor(Color.parseColor("#D1A570"));
        //是否填充线下方的区域
        lineDataSet.setDrawFilled(true);
        //是否绘制圆点
        lineDataSet.setDrawCircles(true);
        //是否绘制中间的圆点
        lineDataSet.setDrawCircleHole(true);
        //隐藏数据值
        lineDataSet.setDrawValues(false);
        //圆点颜色
        lineDataSet.setCircleColor(Color.parseColor("#D1A570"));
        //值的颜色
        lineDataSet.setValueTextColor(Color.parseColor("#D1A570"));

        //图例线条的宽度
        lineDataSet.setFormLineWidth(1f);
        //标签形式的大小
        lineDataSet.setFormSize(15.f);
        //设置拆线显示的模式  LINEAR线形
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);

    }

    //显示标记视图文字
    private void setMarkerView(XAxis xAxis, int index) {
        // Sets the hours text for the tapped point and attaches the mark view to the chart. An
        // index past the Y list shows "0", the same value initEntryList plots for missing points.
        mv.setVisibility(View.VISIBLE);
        TextView tv_time = (TextView) mv.findViewById(R.id.tv_time);
        String str;
        if (selectType == 0) {
            str = index < listY_day.size() ? listY_day.get(index) : "0";
        } else if (selectType == 1) {
            str = index < listY_week.size() ? listY_week.get(index) : "0";
        } else {
            str = index < listY_month.size() ? listY_month.get(index) : "0";
        }
        // The value is already in hours, because refreshUI divides the seconds by 3600 before
        // storing them.
        tv_time.setText("学时: " + str + "小时");
        mv.setChartView(chart);
        // The chart view must be set before the marker is attached so the mark view can position
        // itself against this chart. Invalidating redraws the chart with the marker.
        chart.setMarker(mv);
        chart.invalidate();
    }

    /**
     * Same as setMarkerView but for the activity chart: it reads the Y1 lists chosen by
     * selectType1, shows a count of people rather than hours, and uses mv1 on chart1.
     */
    private void setMarkerView1(XAxis xAxis, int index) {
        mv1.setVisibility(View.VISIBLE);
        TextView tv_time = (TextView) mv1.findViewById(R.id.tv_time);
        String str;
        if (selectType1 == 0) {
            str = index < listY1_day.size() ? listY1_day.get(index) : "0";
        } else if (selectType1 == 1) {
            str = index < listY1_week.size() ? listY1_week.get(index) : "0";
        } else {
            str = index < listY1_month.size() ? listY1_month.get(index) : "0";
        }
        tv_time.setText("活跃: " + str + "人");
        mv1.setChartView(chart1);
        chart1.setMarker(mv1);
        chart1.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the last one are ignored, so a quick double tap cannot
        // rebuild a chart twice.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_day:
                    refreshText(0, 0);
                    break;
                case R.id.tv_week:
                    refreshText(1, 0);
                    break;
                case R.id.tv_month:
                    refreshText(2, 0);
                    break;
                case R.id.tv_day1:
                    refreshText(0, 1);
                    break;
                case R.id.tv_week1:
                    refreshText(1, 1);
                    break;
                case R.id.tv_month1:
                    refreshText(2, 1);
                    break;
                // Runs the exit animation before finish() closes the activity.
                case R.id.back:
                    outanim();
                    finish();
                    break;
            }
        }
    }

    /**
     * 更改选择按钮颜色及重新渲染数据
     */
    private void refreshText(Integer selectType, Integer mode) {
        // Tab taps made before the first successful response do nothing, because the charts, lists
        // and mark views do not exist yet.
        if (mv == null || mv1 == null)
            return;
        if (mode == 0) {
            // Tapping the tab that is already selected returns before any redraw. Otherwise the
            // new period is stored before the entries are built, because both initEntryList and
            // the axis formatter read this field.
            if (this.selectType == selectType)
                return;
            else this.selectType = selectType;
            // Any open marker is removed and hidden first, because its text belongs to the old
            // period and its index may not exist in the new one.
            chart.setMarker(null);
            mv.setVisibility(View.GONE);
            tv_day.setTextColor(getResources().getColor(selectType == 0 ? R.color.gold_line_color : R.color.text_color));
            tv_week.setTextColor(getResources().getColor(selectType == 1 ? R.color.gold_line_color : R.color.text_color));
            tv_month.setTextColor(getResources().getColor(selectType == 2 ? R.color.gold_line_color : R.color.text_color));
        } else {
            if (selectType1 == selectType)
                return;
            else selectType1 = selectType;
            chart1.setMarker(null);
            mv1.setVisibility(View.GONE);
            tv_day1.setTextColor(getResources().getColor(selectType == 0 ? R.color.gold_line_color : R.color.text_color));
            tv_week1.setTextColor(getResources().getColor(selectType == 1 ? R.color.gold_line_color : R.color.text_color));
            tv_month1.setTextColor(getResources().getColor(selectType == 2 ? R.color.gold_line_color : R.color.text_color));
        }

        // Entries for the new period are built from the lists refreshUI filled. The Y axis maximum
        // stays as initChart set it.
        List<Entry> dataValues = new ArrayList<>();
        //设置X,Y坐标轴   //渲染折线
        initEntryList(dataValues, mode);
        //重新渲染图表
        if (mode == 0) {
            // Old values are cleared and the chart notified before new LineData is set, so the
            // chart does not keep stale data-set state.
            chart.clearValues();
            chart.notifyDataSetChanged();
            // onClick already runs on the main thread, and runOnUiThread runs the block at once on
            // that thread. The new data set gets the same styling as in initChart before it is
            // drawn.
            runOnUiThread(() -> {
                LineDataSet dataSet = new LineDataSet(dataValues, "");
                initLineDataSet(dataSet);
                LineData lineData = new LineData(dataSet);
                chart.setData(lineData);
                chart.invalidate();
            });
        } else {
            chart1.clearValues();
            chart1.notifyDataSetChanged();
            runOnUiThread(() -> {
                LineDataSet dataSet = new LineDataSet(dataValues, "");
                initLineDataSet(dataSet);
                LineData lineData = new LineData(dataSet);
                chart1.setData(lineData);
                chart1.invalidate();
            });
        }
    }

    /**
     * Fills the summary counters and builds every axis list from detailModel, then builds both
     * charts. It is called once per successful response, and each call creates new list objects
     * and initialises both charts again.
     */
    private void refreshUI() {
        tv_staff_count.setText(detailModel.train.train_count.toString());
        tv_course_count.setText(detailModel.course.train_count.toString());
        tv_task_count.setText(detailModel.task.task_num.toString());
        tv_time_count.setText(detailModel.hour.day_train_num.toString());
        // The prefix text is fixed and the server value is added after it as given, so a negative
        // change still shows with the fixed prefix.
        tv_staff_desc.setText("较上月:+%" + detailModel.train.compared_with_last_month);
        tv_course_desc.setText("较上月:+%" + detailModel.course.compared_with_last_month);
        tv_task_desc.setText("较上月:+%" + detailModel.task.compared_with_last_month);
        tv_time_desc.setText("较上月:+%" + detailModel.hour.compared_with_last_month);

        //秒转小时
        double aDouble = detailModel.hour.capita_train/3600d;
        // This value is only displayed, so it uses the device's default locale. The chart strings
        // below use Locale.US because they are parsed again.
        String format = String.format("%.2f",aDouble);
        tv_average_time.setText("人均学时" + format);
        tv_total_count.setText("本月学习" + detailModel.hour.day_train_number+"人");

        // X labels are copied into new lists, so later changes to the response model do not change
        // what the charts show.
        listX_day = new ArrayList<>();
        listX_day.addAll(detailModel.coordinate_axis1.day_x);
        listX_week = new ArrayList<>();
        listX_week.addAll(detailModel.coordinate_axis1.week_x);
        listX_month = new ArrayList<>();
        listX_month.addAll(detailModel.coordinate_axis1.month_x);

        listY_day = new ArrayList<>();
        // The maximum starts at 5, so the axis top is at least 5 × 1.5 = 7.5 hours even when every
        // value is small or the lists are empty. One variable covers day, week and month because
        // the axis is set only once.
        Float maxValue = 5f;
        for (int i = 0; i < detailModel.coordinate_axis1.day_y.size();
             i++) {
            // Each Y value is parsed as an integer number of seconds; a non-integer string throws
            // NumberFormatException here. Example: "5400" gives 1.5 hours.
            double v = Integer.valueOf(detailModel.coordinate_axis1.day_y.get(i)) / 3600d;
            // Rounding to two decimals with a '.' mark, for example 1.5 becomes "1.50", gives the
            // text the marker shows and a string Float.parseFloat can read later.
            String yins = String.format(Locale.US, "%.2f", v);
            listY_day.add(yins);
            // The check uses the unrounded value but stores the rounded one. For example, 44424
            // seconds is 12.34 hours, which raises the maximum to 12.34 and gives an axis top of
            // 18.51.
            if (v > maxValue)
                maxValue = Float.valueOf(yins);
        }
        listY_week = new ArrayList<>();
        for (int i = 0; i < detailModel.coordinate_axis1.week_y.size();
             i++) {
            double v = Integer.valueOf(detailModel.coordinate_axis1.week_y.get(i)) / 3600d;
            String yins = String.format(Locale.US, "%.2f", v);
            listY_week.add(yins);
            if (v > maxValue)
                maxValue = Float.valueOf(yins);
        }
        listY_month = new ArrayList<>();
        for (int i = 0; i < detailModel.coordinate_axis1.month_y.size();
             i++) {
            double v = Integer.valueOf(detailModel.coordinate_axis1.month_y.get(i)) / 3600d;
            String yins = String.format(Locale.US, "%.2f", v);
            listY_month.add(yins);
            if (v > maxValue)
                maxValue = Float.valueOf(yins);
        }

        listX1_day = new ArrayList<>();
        listX1_day.addAll(detailModel.coordinate_axis2.day_x);
        listX1_week = new ArrayList<>();
        listX1_week.addAll(detailModel.coordinate_axis2.week_x);
        listX1_month = new ArrayList<>();
        listX1_month.addAll(detailModel.coordinate_axis2.month_x);

        // Activity values are plain integer counts, so they are stored unchanged and only parsed
        // to compare with the maximum. The floor of 5 gives an axis top of at least 7.5 people.
        Float maxValue1 = 5f;
        listY1_day = new ArrayList<>();
        for (int i = 0; i < detailModel.coordinate_axis2.day_y.size();
             i++) {
            // Integer.valueOf rejects any value that is not an integer, so a malformed count stops
            // refreshUI here.
            Integer integer = Integer.valueOf(detailModel.coordinate_axis2.day_y.get(i));
            String msg = detailModel.coordinate_axis2.day_y.get(i);
            listY1_day.add(msg);
            if (integer > maxValue1)
                maxValue1 = Float.valueOf(msg);
        }
        listY1_week = new ArrayList<>();
        for (int i = 0; i < detailModel.coordinate_axis2.week_y.size();
             i++) {
            Integer integer = Integer.valueOf(detailModel.coordinate_axis2.week_y.get(i));
            String msg = detailModel.coordinate_axis2.week_y.get(i);
            listY1_week.add(msg);
            if (integer > maxValue1)
                maxValue1 = Float.valueOf(msg);
        }
        listY1_month = new ArrayList<>();
        for (int i = 0; i < detailModel.coordinate_axis2.month_y.size();
             i++) {
            Integer integer = Integer.valueOf(detailModel.coordinate_axis2.month_y.get(i));
            String msg = detailModel.coordinate_axis2.month_y.get(i);
            listY1_month.add(msg);
            if (integer > maxValue1)
                maxValue1 = Float.valueOf(msg);
        }

        // Each chart is built only after all of its lists are filled, because initChart reads them
        // right away through initEntryList.
        initChart(chart, getMaxValue(maxValue));
        initChart(chart1, getMaxValue(maxValue1));

        chart.invalidate();
        chart1.invalidate();
    }

    /**
     * 最大值 *1.5  图表显示更加美观
     */
    public Float getMaxValue(float maxValue) {
        // Leaves empty space above the highest point. For example, a maximum of 8 gives an axis
        // top of 12.
        return maxValue * 1.5f;
    }

    /**
     * Callback from CoursePresenter with the statistics response; refreshUI draws everything from
     * it.
     */
    @Override
    public void courseStatisticsSuccess(CourseStatisticsModel model) {
        // Code 1 marks success. Only then is detailModel replaced and the screen rebuilt; any
        // other code leaves the current display unchanged.
        if (model.code == 1) {
            staffList.clear();
            detailModel = model.data;
            refreshUI();
        } else {
            // A failure shows the server message only if it is non-empty, so a failure without a
            // message shows nothing at all.
            if (!TextUtils.isEmpty(model.msg))
                ToastUtils2.show(this, model.msg);
        }
    }
}
