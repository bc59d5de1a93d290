/*
 * Draws a small value box that sits centered above the highlighted chart entry. The library calls
 * refreshContent for each highlight, and the text it sets shows the entry's value with at most six
 * decimals.
 */
package cn.calmebex.chart.util;

import android.content.Context;
import android.widget.TextView;

import cn.calmebex.base.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Small box above the highlighted point showing its value.
 */
public class ChartHighlightMarker extends MarkerView {

    private final TextView valueText;
    /**
     * "0.######" drops trailing zeros: 3.0 shows as "3", 12.50 as "12.5", and 0.1234567 rounds to
     * "0.123457".
     */
    private final DecimalFormat format = new DecimalFormat("0.######");

    public ChartHighlightMarker(Context context) {
        super(context, R.layout.chart_marker_view);
        valueText = findViewById(R.id.chart_marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueText.setText(format.format(e.getVal()));
    }

    @Override
    public int getXOffset(float xpos) {
        // Half the width to the left centers the box on the point. Before the view is measured the
        // width is 0, so there is no shift.
        return -getWidth() / 2;
    }

    @Override
    public int getYOffset(float ypos) {
        // A negative height places the box's bottom edge at the point, so it sits above it.
        return -getHeight();
    }
}
