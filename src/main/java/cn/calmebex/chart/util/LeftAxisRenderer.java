package cn.calmebex.chart.util;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Left-axis renderer that writes each label just above its grid line, and the top one just below,
 * so that no label leaves the chart area. The chart supplies the transformer when it is set.
 */
public class LeftAxisRenderer extends YAxisRenderer {

    public LeftAxisRenderer(Context context, ViewPortHandler viewPortHandler, YAxis yAxis) {
        super(viewPortHandler, yAxis, null);
    }

    @Override
    protected void drawYLabels(Canvas c, float x) {
        // A 2dp gap between each grid line and its label.
        float pad = Utils.convertDpToPixel(2f);
        // The height of "0" is used as the height of every label.
        float height = Utils.calcTextHeight(mAxisLabelPaint, "0");
        for (int i = 0; i < mEntries.length; i++) {
            float y = mTrans.pixelY(mEntries[i]);
            // Puts the bottom of the text pad above the grid line.
            float baseline = y - pad - mAxisLabelPaint.getFontMetrics().descent;
            // If the label's top would cross the chart top, it moves below the line. For example,
            // y 10, pad 2, height 12, descent 3: above gives baseline 5, top -7; below gives
            // baseline 21.
            if (baseline - height < mViewPortHandler.contentTop()) {
                baseline = y + pad + height - mAxisLabelPaint.getFontMetrics().descent;
            }
            c.drawText(mYAxis.getFormattedLabel(mEntries[i]), x, baseline, mAxisLabelPaint);
        }
    }
}
