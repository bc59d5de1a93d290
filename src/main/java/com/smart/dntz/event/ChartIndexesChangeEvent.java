package com.smart.dntz.event;

import cn.calmebex.chart.enums.EIndex;

/**
 * Tells the K-line chart which index to show.
 */
public class ChartIndexesChangeEvent {
    /**
     * Final, so the chosen index cannot change after the event is posted.
     */
    private final EIndex indexes;

    public ChartIndexesChangeEvent(EIndex indexes) {
        this.indexes = indexes;
    }

    public EIndex getIndexes() {
        return indexes;
    }
}
