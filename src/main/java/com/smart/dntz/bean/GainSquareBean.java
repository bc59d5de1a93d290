/*
 * Mutable data holder for one closed trade: the user and profile fields, commodity and sku ids,
 * lot count, open and close times, open direction, prepay and the closing gain or loss, all read
 * and written through plain getters and setters with no checks.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class GainSquareBean {

    /**
     * Primitive flag read through isCattle; it is false until setCattle(true) runs.
     */
    private boolean cattle;

    /**
     * 平仓时间
     */
    private long closeDate;

    /**
     * 平仓盈亏
     */
    private BigDecimal closeGainAndLoss;

    /**
     * 商品
     */
    private String commodityId;

    /**
     * Held as given alongside commodityId; nothing here derives one from the other.
     */
    private String commodityName;

    private int level;

    private String nickname;

    /**
     * Lot count as a plain int; unset yields 0.
     */
    private int num;

    /**
     * Stored as a raw long alongside closeDate; no check keeps closeDate at or after openDate.
     */
    private long openDate;

    /**
     * Raw int direction code with no mapping done in this class.
     */
    private int openDirector;

    /**
     * BigDecimal, so it is null when never set, while the primitive fields fall back to 0.
     */
    private BigDecimal prepay;

    private String profilePhoto;

    /**
     * 商品型号
     */
    private String skuId;

    private String userId;

    public long getCloseDate() {
        return closeDate;
    }

    /**
     * Returned as stored; the sign is not interpreted here, and the value is null until set.
     */
    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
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

    public BigDecimal getPrepay() {
        return prepay;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCattle() {
        return cattle;
    }

    public void setCattle(boolean cattle) {
        this.cattle = cattle;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
