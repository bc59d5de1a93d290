/*
 * Holds the result returned after an order succeeds: the trade id, the experience and points
 * gained, the experience before the order and the amount needed for the next level, plus coupon
 * use and follow-trade details. Each value is stored and returned as is; nothing here adds
 * addExper to preExper or compares the sum with nextLevelExper, so this class produces no progress
 * figure of its own.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * 下单成功后的返回信息
 */
public class PlaceOrderSuccessBean implements Serializable {


    /**
     * 本次下单增加经验值
     */
    private int addExper;

    /**
     * 本次下单增加点数
     */
    private int addPoint;

    /**
     * 优惠券类型
     */
    private String couponType;

    /**
     * 显示名称
     */
    private String displayName;

    /**
     * 跟单返还点数
     */
    private int followRetPoint;

    /**
     * 是否跟单
     */
    private boolean followTrade;

    /**
     * 下一级经验
     */
    private int nextLevelExper;

    /**
     * 原有经验值
     */
    private int preExper;

    /**
     * 本次下单id
     */
    private long tradeId;

    /**
     * 是否使用了优惠券
     */
    private boolean useCoupon;

    /**
     * Plain int that defaults to 0, so a missing gain reads the same as a gain of zero.
     */
    public int getAddExper() {
        return addExper;
    }

    public int getAddPoint() {
        return addPoint;
    }

    /**
     * couponType is a free string set independently of useCoupon, so it may hold a value even when
     * useCoupon is false.
     */
    public String getCouponType() {
        return couponType;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * followRetPoint is kept apart from followTrade; the class does not reset it to 0 when
     * followTrade is false.
     */
    public int getFollowRetPoint() {
        return followRetPoint;
    }

    /**
     * nextLevelExper and preExper are stored as given, with no check that preExper is below
     * nextLevelExper.
     */
    public int getNextLevelExper() {
        return nextLevelExper;
    }

    public int getPreExper() {
        return preExper;
    }

    /**
     * tradeId is a long here while PopTypeBean holds its tradeId as a String, so matching the two
     * needs a conversion such as Long.parseLong.
     */
    public long getTradeId() {
        return tradeId;
    }

    public boolean isFollowTrade() {
        return followTrade;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setAddExper(int addExper) {
        this.addExper = addExper;
    }

    public void setAddPoint(int addPoint) {
        this.addPoint = addPoint;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFollowRetPoint(int followRetPoint) {
        this.followRetPoint = followRetPoint;
    }

    public void setFollowTrade(boolean followTrade) {
        this.followTrade = followTrade;
    }

    public void setNextLevelExper(int nextLevelExper) {
        this.nextLevelExper = nextLevelExper;
    }

    public void setPreExper(int preExper) {
        this.preExper = preExper;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }
}
