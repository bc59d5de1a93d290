package cn.calmebex.chart.listener;

import cn.calmebex.chart.enums.EIndex;

/**
 * Told each time a chart has been rebuilt for an indicator.
 */
public interface IndexChangeListener {

    /**
     * Receives the indicator the chart now draws, once per rebuild.
     */
    void onIndexClick(EIndex index);
}
