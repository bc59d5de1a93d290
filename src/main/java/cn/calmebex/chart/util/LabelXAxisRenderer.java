package cn.calmebex.chart.util;

import android.content.Context;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer whose labels come from a {@link LabelProvider}. The chart supplies the axis when
 * the renderer is set on it.
 */
public class LabelXAxisRenderer extends XAxisRenderer {

    private final LabelProvider labelProvider;

    public LabelXAxisRenderer(Context context, ViewPortHandler viewPortHandler, LabelProvider labelProvider) {
        // Axis and transformer start null here. Do not draw before the renderer is set on a chart.
        super(viewPortHandler, null, null);
        this.labelProvider = labelProvider;
    }

    @Override
    protected String getXLabel(String xValue, int index) {
        // With no provider, the raw x value is drawn unchanged.
        return labelProvider != null ? labelProvider.formatLabel(xValue, index, mViewPortHandler) : xValue;
    }
}
