package com.smart.dntz.event;

/**
 * Posted when a commodity moved in or out of its trade time; isTradeTime is the same as
 * isInTradeTime.
 */
public class MarketStatusEvent {
    private final String contractCode;
    private final boolean inTradeTime;

    public MarketStatusEvent(String contractCode, boolean inTradeTime) {
        this.contractCode = contractCode;
        this.inTradeTime = inTradeTime;
    }

    public String getContractCode() {
        return contractCode;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    /**
     * Same value as isInTradeTime; both read the one inTradeTime field, so they never disagree.
     */
    public boolean isTradeTime() {
        return inTradeTime;
    }
}
