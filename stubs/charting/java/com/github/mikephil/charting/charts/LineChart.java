// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's LineChart, written from the app's calls: draws the axes, the
 * lines of its data sets and the legend; a touch selects the nearest x value, draws its
 * highlight line and marker and reports it. It never drags or zooms, so those switches (and
 * borders and grid background, which it never draws) are accepted and change nothing.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener listener;
    private IMarker marker;
    private Highlight highlight;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * In MPAndroidChart the right Y axis is enabled and drawn by default and keeps its own minimum
     * and maximum; here it is only returned for setup, is never drawn, and its bounds are never
     * read, since notifyDataSetChanged takes the Y range from the left axis alone.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void clearValues() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.entries) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (axisLeft.axisMinimum != null) yMin = axisLeft.axisMinimum;
        if (axisLeft.axisMaximum != null) yMax = axisLeft.axisMaximum;
        if (yMax <= yMin) yMax = yMin + 1;
        if (xMax <= xMin) xMax = xMin + 1;
    }

    private float left() {
        return axisLeft.isEnabled() ? 36 * dp : 12 * dp;
    }

    private float bottom() {
        return getHeight() - (legend.isEnabled() ? 36 : 20) * dp;
    }

    private float px(float x) {
        return left() + (x - xMin) / (xMax - xMin) * (getWidth() - left() - 16 * dp);
    }

    private float py(float y) {
        return bottom() - (y - yMin) / (yMax - yMin) * (bottom() - 12 * dp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (description.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - 4 * dp, getHeight() - 4 * dp, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= 5; i++) {
                float v = yMin + (yMax - yMin) * i / 5, y = py(v);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), left() - 4 * dp, y + 4 * dp, paint);
                if (axisLeft.drawGridLines) canvas.drawLine(left(), y, getWidth() - 16 * dp, y, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xAxis.position == XAxis.XAxisPosition.BOTTOM ? bottom() + 14 * dp : 10 * dp;
            canvas.drawLine(left(), bottom(), getWidth() - 16 * dp, bottom(), paint);
            for (float x = xMin; x <= xMax; x += Math.max(xAxis.granularity, (xMax - xMin) / 12)) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px(x), labelY, paint);
                if (xAxis.drawGridLines) canvas.drawLine(px(x), 12 * dp, px(x), bottom(), paint);
            }
        }
        float legendX = 8 * dp;
        for (LineDataSet set : data.getDataSets()) {
            drawSet(canvas, set);
            if (legend.isEnabled()) {
                paint.setColor(set.color);
                paint.setStrokeWidth(set.formLineWidth * dp);
                float y = getHeight() - 8 * dp;
                canvas.drawLine(legendX, y, legendX + set.formSize * dp, y, paint);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.label, legendX + (set.formSize + 4) * dp, y + 4 * dp, paint);
                legendX += (set.formSize + 12) * dp + paint.measureText(set.label);
            }
        }
        if (highlight != null) {
            LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            float x = px(highlight.getX()), y = py(highlight.getY());
            paint.setStrokeWidth(dp);
            paint.setColor(set.highLightColor);
            canvas.drawLine(x, 12 * dp, x, bottom(), paint);
            if (marker != null) marker.draw(canvas, x, y);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        if (set.entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < set.entries.size(); i++) {
            Entry e = set.entries.get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px(set.entries.get(set.entries.size() - 1).getX()), bottom());
            fill.lineTo(px(set.entries.get(0).getX()), bottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.fillColor);
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.color);
        paint.setStrokeWidth(set.lineWidth * dp);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius * dp, paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.circleRadius * dp / 2, paint);
                }
            }
            if (set.drawValues) {
                paint.setColor(set.valueTextColor);
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), x, y - (set.circleRadius + 3) * dp, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry best = null;
            int bestSet = 0;
            for (int s = 0; s < data.getDataSets().size(); s++) {
                for (Entry e : data.getDataSets().get(s).entries) {
                    if (best == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(best.getX()) - event.getX())) {
                        best = e;
                        bestSet = s;
                    }
                }
            }
            if (best == null) {
                highlight = null;
                if (listener != null) listener.onNothingSelected();
            } else if (highlight == null || highlight.getX() != best.getX()) {
                highlight = new Highlight(best.getX(), best.getY(), bestSet);
                if (listener != null) listener.onValueSelected(best, highlight);
                if (marker != null) marker.refreshContent(best, highlight);
            }
            invalidate();
        }
        return true;
    }
}
