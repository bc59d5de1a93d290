/*
 * Carries the flags and amounts tied to placing an order: two boolean buffs, and a loss amount and
 * a profit amount, each paired with a source string.
 */
package com.smart.dntz.bean;

/**
 * 下单标记信息
 */
public class PlaceOrderFlagBean {

    /**
     * 翻倍加成
     */
    private boolean doublingBuff;

    /**
     * 赔付保护
     */
    private boolean indemnityBuff;

    /**
     * 亏损金额
     */
    private Integer lossMoney;

    /**
     * 亏损来源
     */
    private String lossSource;

    /**
     * 盈利金额
     */
    private Integer profitMoney;

    /**
     * 盈利来源
     */
    private String profitSource;

    /**
     * lossMoney and profitMoney are boxed Integers, so they can be null when absent, while the two
     * boolean flags default to false.
     */
    public Integer getLossMoney() {
        return lossMoney;
    }

    public String getLossSource() {
        return lossSource;
    }

    public Integer getProfitMoney() {
        return profitMoney;
    }

    public String getProfitSource() {
        return profitSource;
    }

    /**
     * The two flags are independent; both can be true at once, since nothing here makes them
     * exclusive.
     */
    public boolean isDoublingBuff() {
        return doublingBuff;
    }

    public boolean isIndemnityBuff() {
        return indemnityBuff;
    }

    public void setDoublingBuff(boolean doublingBuff) {
        this.doublingBuff = doublingBuff;
    }

    public void setIndemnityBuff(boolean indemnityBuff) {
        this.indemnityBuff = indemnityBuff;
    }

    /**
     * Accepts null, so code doing arithmetic with the amount must check for null before unboxing.
     */
    public void setLossMoney(Integer lossMoney) {
        this.lossMoney = lossMoney;
    }

    public void setLossSource(String lossSource) {
        this.lossSource = lossSource;
    }

    public void setProfitMoney(Integer profitMoney) {
        this.profitMoney = profitMoney;
    }

    public void setProfitSource(String profitSource) {
        this.profitSource = profitSource;
    }
}
