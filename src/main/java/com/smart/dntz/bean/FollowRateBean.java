/*
 * Mutable holder pairing a commodity id with two int percentages, one for rises and one for falls,
 * exposed through plain getters and setters.
 */
package com.smart.dntz.bean;

/**
 * 上涨下跌跟单比例
 */
public class FollowRateBean {

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 下跌比例
     */
    private int downPercent;

    /**
     * 上涨比例
     */
    private int upPercent;

    public String getCommodityId() {
        return commodityId;
    }

    public int getDownPercent() {
        return downPercent;
    }

    public int getUpPercent() {
        return upPercent;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * No range check: values above 100, or negative, are stored as given.
     */
    public void setDownPercent(int downPercent) {
        this.downPercent = downPercent;
    }

    public void setUpPercent(int upPercent) {
        this.upPercent = upPercent;
    }
}
