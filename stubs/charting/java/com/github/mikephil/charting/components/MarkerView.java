// Stand-in for a library that is not served here (stubs/charting, see README.md), written from the app's calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's MarkerView, written from the app's calls: a layout drawn centred above the
 * selected point, kept inside the chart.
 */
public class MarkerView extends RelativeLayout implements IMarker {

    private LineChart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(LineChart chart) {
        this.chart = chart;
    }

    public LineChart getChartView() {
        return chart;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        float x = posX - getWidth() / 2f, y = posY - getHeight();
        if (chart != null) {
            x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
        }
        int save = canvas.save();
        canvas.translate(x, Math.max(0, y));
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
