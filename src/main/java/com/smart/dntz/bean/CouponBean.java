/*
 * Serializable coupon record with two nested enums: one for where a coupon came from, tied to a
 * level code and a description, and one for its status with a display description. Most fields are
 * stored as given. The only logic is in getCouponSourceLevel, which reads the level code from the
 * source enum, and in isNewUserCoupon and isWelfareBuff, which test couponType against fixed
 * strings. Enum fields are serialized by constant name, so renaming a constant breaks data that
 * was serialized before.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponBean implements Serializable {

    //优惠券来源级别
    public enum CouponSourceEnum{
        /**
         * Each constant pairs a level code string, from 1 to 3, with a description;
         * getCouponSourceLevel returns the code, so SECOND_LEVEL_SOURCE yields "2".
         */
        FIRST_LEVEL_SOURCE("1", "会员等级1级奖励"),
        SECOND_LEVEL_SOURCE("2","会员等级2级奖励"),
        THIRD_LEVEL_SOURCE("3","会员等级3级奖励");

        /**
         * Level code returned by getLevel and read directly by getCouponSourceLevel.
         */
        public String level;
        public String desc;

        private CouponSourceEnum(String level, String desc) {
            this.level = level;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getLevel() {
            return level;
        }
    }

    //优惠券状态
    public enum CouponStatusEnum{
        /**
         * Status constants carry only a display description; the Java name is what identifies the
         * status in code and in serialized form.
         */
        DISABLE("无效"),
        ENABLE("有效"),
        USED("已使用"),
        EXPIRED("已过期"),
        WILL_ACTIVE("充值后激活"),
        WILL_ENABLE("未生效"),
        CAN_GET("可领取"),
        GO_ACTIVE("去激活"),
        ACT_COUPON("去激活代金券"),
        CAN_COUPON("可领取代金券");

        public String desc;

        private CouponStatusEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private String applyProduct;
    private String commodityId;
    private String commodityType;
    private String couponBuffType;
    private String couponDesc;
    /**
     * Boxed Integer, so it is null when absent rather than 0.
     */
    private Integer couponId;
    private String couponName;
    private CouponStatusEnum couponStatus;
    private String couponType;
    /**
     * Primitive long, so it is 0 when absent; startTime behaves the same way.
     */
    private long endTime;
    private String explain;
    /**
     * Money and limit values use BigDecimal so decimal amounts stay exact; each is null until set.
     */
    private BigDecimal faceAmount;
    private String faceAmountType;
    private String giftCustomerType;
    private BigDecimal lossLimit;
    private BigDecimal maxMoney;
    private String minTitle;
    private BigDecimal prepay;
    private BigDecimal profitLimit;
    /**
     * Primitive flag that defaults to false; its getter is isSetTp.
     */
    private boolean setTp;
    private String showDesc;
    private long startTime;
    private String tradeProduct;
    private String userId;
    private BigDecimal weight;

    //优惠券来源等级
    private CouponSourceEnum source;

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

    /**
     * The field is named source but is exposed as couponSource through this getter and
     * setCouponSource, so bean tools see a couponSource property.
     */
    public CouponSourceEnum getCouponSource() { return source; }

    /**
     * Throws NullPointerException when no source is set, because it reads source.level directly;
     * call getCouponSource first if a coupon may lack one. With THIRD_LEVEL_SOURCE it returns "3".
     */
    public String getCouponSourceLevel(){ return source.level; }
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
     * Puts the literal first so a null couponType gives false instead of throwing; only the exact,
     * case-sensitive value NEW_REGISTER matches.
     */
    public boolean isNewUserCoupon() {
        return "NEW_REGISTER".equals(getCouponType());
    }

    public boolean isSetTp() {
        return setTp;
    }

    /**
     * Same null-tolerant exact match as isNewUserCoupon, here against WELFARE_BUFF; a coupon
     * cannot match both, since the type is one string.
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

    /**
     * Stores into the source field; null is accepted but makes getCouponSourceLevel throw.
     */
    public void setCouponSource(CouponSourceEnum couponSource) {
        this.source = couponSource;
    }

    /**
     * Accepts any status constant or null; no transition between statuses is checked.
     */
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
}
