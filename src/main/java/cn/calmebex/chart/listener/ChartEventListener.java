package cn.calmebex.chart.listener;

import cn.calmebex.chart.bean.TLineInfo;

/**
 * Told which point the user selected on the time-share chart.
 */
public interface ChartEventListener {

    /**
     * Receives the point under the selection; onValueUnselected follows when it clears.
     */
    void onTLineSelected(TLineInfo info);

    void onValueUnselected();
}
