/*
 * Contract for turning indicator settings into combined chart data.
 */
package chart.indicator;

import com.github.mikephil.charting.data.CombinedData;

/**
 * 构造器
 */

public interface IndicatorBuilder {
    CombinedData build();
}
