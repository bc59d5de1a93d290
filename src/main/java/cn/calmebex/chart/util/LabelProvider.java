package cn.calmebex.chart.util;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Gives the x-axis label for an x index; used by {@link LabelXAxisRenderer}.
 */
public interface LabelProvider {

    /**
     * value is the default label; the method returns the text to draw at index.
     */
    String formatLabel(String value, int index, ViewPortHandler viewPortHandler);
}
