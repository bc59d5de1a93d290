/*
 * Serializable coupon record made almost entirely of getters and setters. Two derived checks
 * compare couponType with fixed strings, and couponStatus uses the nested CouponStatusEnum, whose
 * constants each carry a display text in desc. Fields hold Java defaults until their setters run,
 * so longs are 0, setTp is false and object fields are null.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 抵用券
 */

public class DiscountCouponBean implements Serializable {

    private String applyProduct;
    private String commodityId;
    private String commodityType;
    private String couponBuffType;
    private String couponDesc;
    /**
     * An Integer like the couponId of CreateOrderParams and CreateOrderDialogParams, so the value
     * can be passed to either builder unchanged. It is null when unset.
     */
    private Integer couponId;
    private String couponName;
    /**
     * Null when unset; a switch on a null enum throws NullPointerException.
     */
    private CouponStatusEnum couponStatus;
    private String couponType;
    /**
     * endTime and startTime are longs defaulting to 0; no code here compares them or checks that
     * one comes before the other.
     */
    private long endTime;
    private String explain;
    /**
     * BigDecimal values such as faceAmount, lossLimit, maxMoney, prepay, profitLimit and weight
     * are null until set; compare them with compareTo, since equals also weighs scale.
     */
    private BigDecimal faceAmount;
    private String faceAmountType;
    private String giftCustomerType;
    private BigDecimal lossLimit;
    private BigDecimal maxMoney;
    private String minTitle;
    private BigDecimal prepay;
    private BigDecimal profitLimit;
    private long startTime;
    private String tradeProduct;
    private String userId;
    /**
     * No getter derives this value from other fields; it is only what setShowDesc stored.
     */
    private String showDesc; // 展示用的数据
    private BigDecimal weight;

    /**
     * Defaults to false. Its accessors are isSetTp and setSetTp, following bean naming for a
     * boolean named setTp.
     */
    private boolean setTp; // 是否设置止盈

    public String getApplyProduct() {
        return applyProduct;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityType() {
        return commodityType;
    }


    public String getCouponBuffType() {
        return couponBuffType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public CouponStatusEnum getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExplain() {
        return explain;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public String getFaceAmountType() {
        return faceAmountType;
    }

    public String getGiftCustomerType() {
        return giftCustomerType;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public BigDecimal getMaxMoney() {
        return maxMoney;
    }

    public String getMinTitle() {
        return minTitle;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTradeProduct() {
        return tradeProduct;
    }

    public String getUserId() {
        return userId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * The call on the literal means a null couponType returns false instead of throwing. The match
     * is exact and case-sensitive.
     */
    public boolean isNewUserCoupon() {
        return "NEW_REGISTER".equals(getCouponType());
    }

    public boolean isSetTp() {
        return setTp;
    }

    /**
     * Uses the same null-tolerant exact match. One couponType cannot equal both literals, so
     * isNewUserCoupon and isWelfareBuff are never true together.
     */
    public boolean isWelfareBuff() {
        return "WELFARE_BUFF".equals(getCouponType());
    }

    public void setApplyProduct(String applyProduct) {
        this.applyProduct = applyProduct;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCouponBuffType(String couponBuffType) {
        this.couponBuffType = couponBuffType;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(CouponStatusEnum couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFaceAmount(BigDecimal faceAmount) {
        this.faceAmount = faceAmount;
    }

    public void setFaceAmountType(String faceAmountType) {
        this.faceAmountType = faceAmountType;
    }

    public void setGiftCustomerType(String giftCustomerType) {
        this.giftCustomerType = giftCustomerType;
    }

    public void setLossLimit(BigDecimal lossLimit) {
        this.lossLimit = lossLimit;
    }

    public void setMaxMoney(BigDecimal maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setMinTitle(String minTitle) {
        this.minTitle = minTitle;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfitLimit(BigDecimal profitLimit) {
        this.profitLimit = profitLimit;
    }

    public void setSetTp(boolean setTp) {
        this.setTp = setTp;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTradeProduct(String tradeProduct) {
        this.tradeProduct = tradeProduct;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * valueOf and Java serialization use the constant names, not desc, so changing a desc text
     * does not affect parsing, while renaming a constant does.
     */
    public enum CouponStatusEnum {

        DISABLE("无效"), ENABLE("有效"), USED("已使用"), EXPIRED("已过期"), WILL_ACTIVE("充值后激活"),
        WILL_ENABLE("未生效");

        /**
         * Public as well as returned by getDesc(). Each constant is a single shared instance, so
         * any assignment to this field is seen by all code using that constant.
         */
        public String desc;

        CouponStatusEnum(String desc) {
            this.desc = desc;
        }


        public String getDesc() {
            return desc;
        }
    }
}
