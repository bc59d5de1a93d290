/*
 * Pairs a commodity id with a flag that says whether that commodity is in trading time, both as
 * plain fields with no checks.
 */
package com.smart.dntz.bean;

/**
 * 市场状态
 */
public class MarketStatusBean {

    private String commodityId;
    /**
     * Defaults to false, so an unset bean reads as outside trading time.
     */
    private boolean inTradeTime;

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }
}
