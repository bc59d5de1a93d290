/*
 * Collects the data for one pop-up in a single Serializable bean whose fields cover several kinds
 * of content: a closed trade with its open and close dates, prepay, result and limits; coupon and
 * gift counts; balance text; and a list of LossRewardBean rewards. Every field is plain storage
 * with no derived values, and a field not used by a given pop-up stays at its default, null for
 * objects and 0 for primitives.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 弹窗信息
 */
public class PopTypeBean implements Serializable {

    private String balanceDesc;

    /**
     * closeDate and openDate are raw longs; an unset value reads 0, and no order between the two
     * is checked.
     */
    private long closeDate;

    /**
     * Null when unset, which is different from a set value of zero.
     */
    private BigDecimal closeGainAndLoss;

    private String commodityId;

    private String commodityName;

    private String couponId;

    /**
     * currentGiftCount and maxGiftCount are separate ints; nothing here keeps currentGiftCount at
     * or below maxGiftCount.
     */
    private int currentGiftCount;

    /**
     * Kept as a String, unlike the BigDecimal amounts here, so it must be parsed before
     * arithmetic; for example new BigDecimal("20") gives 20.
     */
    private String faceAmount;

    /**
     * lossLimit and profitLimit are stored as given, with no check against prepay or
     * closeGainAndLoss.
     */
    private BigDecimal lossLimit;

    private int maxGiftCount;

    private String newCouponDesc;

    private long openDate;

    /**
     * A raw int with no constants defined here; an unset value reads 0.
     */
    private int openDirector;

    private BigDecimal prepay;

    private BigDecimal profitLimit;

    /**
     * Holds Serializable LossRewardBean entries, so the list serializes with this bean as long as
     * the list implementation, such as ArrayList, is Serializable too.
     */
    private List<LossRewardBean> rewardList;

    private String skuId;

    /**
     * Stored as text, so a numeric id from elsewhere must be converted to a String before
     * comparing.
     */
    private String tradeId;

    public String getBalanceDesc() {
        return balanceDesc;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCurrentGiftCount() {
        return currentGiftCount;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public int getMaxGiftCount() {
        return maxGiftCount;
    }

    public String getNewCouponDesc() {
        return newCouponDesc;
    }

    public long getOpenDate() {
        return openDate;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public List<LossRewardBean> getRewardList() {
        return rewardList;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setBalanceDesc(String balanceDesc) {
        this.balanceDesc = balanceDesc;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    public void setCloseGainAndLoss(BigDecimal closeGainAndLoss) {
        this.closeGainAndLoss = closeGainAndLoss;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCurrentGiftCount(int currentGiftCount) {
        this.currentGiftCount = currentGiftCount;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }

    public void setLossLimit(BigDecimal lossLimit) {
        this.lossLimit = lossLimit;
    }

    public void setMaxGiftCount(int maxGiftCount) {
        this.maxGiftCount = maxGiftCount;
    }

    public void setNewCouponDesc(String newCouponDesc) {
        this.newCouponDesc = newCouponDesc;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfitLimit(BigDecimal profitLimit) {
        this.profitLimit = profitLimit;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show
     * through getRewardList.
     */
    public void setRewardList(List<LossRewardBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
