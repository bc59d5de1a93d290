package cn.calmebex.chart.listener;

import cn.calmebex.chart.bean.KLineInfo;

/**
 * Told which candle the user selected on the K-line chart.
 */
public interface ValueListener {

    /**
     * Receives the candle under the selection; onValueUnselected follows when it clears.
     */
    void onKLineSelected(KLineInfo info);

    void onValueUnselected();
}
