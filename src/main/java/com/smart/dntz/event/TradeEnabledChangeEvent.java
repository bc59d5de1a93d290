package com.smart.dntz.event;

/**
 * Posted when trading was enabled or disabled by the config.
 */
public class TradeEnabledChangeEvent {
    /**
     * New trading flag, fixed when the event is built.
     */
    private final boolean tradeEnabled;

    public TradeEnabledChangeEvent(boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
    }
}
