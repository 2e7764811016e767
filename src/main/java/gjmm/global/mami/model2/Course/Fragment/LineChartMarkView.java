package gjmm.global.mami.model2.Course.Fragment;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import gjmm.yicaoting.qidu.R;

/**
 * Marker over the selected point of a study-time chart: the point's date, labelled as on the X
 * axis; the screen fills tv_time with the hours.
 */
public class LineChartMarkView extends MarkerView {
    private final TextView tvDate;
    private final ValueFormatter xAxisValueFormatter;

    public LineChartMarkView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.chart_mark_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tv_date);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX()));
        super.refreshContent(e, highlight);
    }
}
