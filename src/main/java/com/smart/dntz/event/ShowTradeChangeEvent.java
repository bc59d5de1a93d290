package com.smart.dntz.event;

/**
 * Posted when the show-trade config changed.
 */
public class ShowTradeChangeEvent {
    /**
     * New show-trade value, fixed when the event is built.
     */
    private final boolean showTrade;

    public ShowTradeChangeEvent(boolean showTrade) {
        this.showTrade = showTrade;
    }
}
