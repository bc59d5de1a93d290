package cn.calmebex.chart.listener;

import cn.calmebex.chart.enums.EIndexParam;

/**
 * Supplies the user's value for an indicator parameter; the indicator builders read it.
 */
public interface IndexParamProvider {

    /**
     * Returns the int setting for param, which the indicator builders ask for.
     */
    int getIndexParamValue(EIndexParam param);
}
