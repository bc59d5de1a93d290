/*
 * Serializable data holder for one open position: ids, price, lot count, fees, open time and
 * direction, stop-loss and take-profit prices, an overnight flag, a TradeType, follower count and
 * list, and coupon details. All fields are read and written through plain getters and setters; the
 * only derived value is isCoupon, which reads couponId through its getter to decide whether the
 * position used a coupon.
 */
package com.smart.dntz.bean;

import cn.calmebex.base.net.bean.UserBean;

import com.smart.dntz.constant.TradeType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HoldPositionBean implements Serializable {

    /**
     * 手续费
     */
    private BigDecimal commissionAmount;

    /**
     * 商品Id
     */
    private String commodityId;

    /**
     * 用户券Id
     */
    private Integer couponId;

    /**
     * 被跟单人数
     */
    private int followCount;

    /**
     * 再跟单用户信息
     */
    private List<UserBean> followList;

    /**
     * 持仓ID
     */
    private String holdPositionId;

    /**
     * 持仓价格
     */
    private BigDecimal holdPositionPrice;

    /**
     * 过夜费
     */
    private BigDecimal lateFee;

    /**
     * 持仓手数
     */
    private int num;

    /**
     * 开仓时间 时间戳
     */
    private long openDate;

    /**
     * 开仓指令方向
     */
    private int openDirector;

    /**
     * 是否过夜
     */
    private boolean overNight;

    /**
     * 点差回馈
     */
    private int pointBack;

    /**
     * 是否设置止盈
     */
    private boolean setTp;

    /**
     * 商品型号
     */
    private String skuId;

    /**
     * 止损价格
     */
    private BigDecimal slPrice;

    /**
     * 止盈价格
     */
    private BigDecimal tpPrice;

    /**
     * 交易种类
     */
    private TradeType tradeType;

    /**
     * 用户券种类
     */
    private String userCouponType;

    /**
     * 是否为用券订单
     */
    public boolean isCoupon() {
        // The null check must come first: comparing a null Integer with 0 unboxes it and throws
        // NullPointerException, and the short-circuit && skips that. Example: couponId null gives
        // false, 0 gives false, 12 gives true; any non-zero value, negative included, counts as a
        // coupon.
        return getCouponId() != null && getCouponId() != 0;
    }

    public BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public String getCommodityId() {
        return commodityId;
    }

    /**
     * Boxed so an absent coupon can be null; isCoupon treats both null and 0 as no coupon.
     */
    public Integer getCouponId() {
        return couponId;
    }

    public int getFollowCount() {
        return followCount;
    }

    /**
     * Returns the stored list reference, not a copy; followCount is kept separately and nothing
     * here ties it to the list size.
     */
    public List<UserBean> getFollowList() {
        return followList;
    }

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public BigDecimal getHoldPositionPrice() {
        return holdPositionPrice;
    }

    public BigDecimal getLateFee() {
        return lateFee;
    }

    public int getNum() {
        return num;
    }

    public long getOpenDate() {
        return openDate;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getPointBack() {
        return pointBack;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    /**
     * Returns the TradeType enum value as stored, null until set; this class adds no default.
     */
    public TradeType getTradeType() {
        return tradeType;
    }

    public String getUserCouponType() {
        return userCouponType;
    }

    /**
     * The primitive flags overNight and setTp read false until set to true.
     */
    public boolean isOverNight() {
        return overNight;
    }

    public boolean isSetTp() {
        return setTp;
    }

    public void setCommissionAmount(BigDecimal commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Changing couponId changes what isCoupon returns on its next call, since that method reads
     * the field each time.
     */
    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowList(List<UserBean> followList) {
        this.followList = followList;
    }

    public void setHoldPositionId(String holdPositionId) {
        this.holdPositionId = holdPositionId;
    }

    public void setHoldPositionPrice(BigDecimal holdPositionPrice) {
        this.holdPositionPrice = holdPositionPrice;
    }

    /**
     * Stored as given, independent of overNight; nothing here ties the fee to that flag.
     */
    public void setLateFee(BigDecimal lateFee) {
        this.lateFee = lateFee;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
    }

    public void setPointBack(int pointBack) {
        this.pointBack = pointBack;
    }

    /**
     * The setter name doubles the prefix because the boolean property itself is named setTp; it
     * stores the flag only and does not touch tpPrice.
     */
    public void setSetTp(boolean setTp) {
        this.setTp = setTp;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }

    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }

    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    public void setUserCouponType(String userCouponType) {
        this.userCouponType = userCouponType;
    }
}
