/*
 * Mutable data holder for one followed trade and the trader behind it. It carries identity and
 * profile fields, position figures such as lot count, open price, prepay and stop-loss and
 * take-profit prices, weekly performance figures, and a list of UserBean entries for users
 * following it. Every field is read and written through a plain getter and setter that store and
 * return the value as given, with no checks, copying or derived values.
 */
package com.smart.dntz.bean;

import cn.calmebex.base.net.bean.UserBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 跟单数据-跟单的人
 */
public class FollowOrderBean {

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 经验值
     */
    private long experience;

    /**
     * 被跟数
     */
    private int followCount;

    /**
     * 再跟单用户信息
     */
    private List<UserBean> followList;

    /**
     * 等级
     */
    private int level;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 持仓手数
     */
    private int num;

    /**
     * 开仓时间，时间戳
     */
    private long openDate;

    /**
     * 开仓指令方向
     */
    private int openDirector;

    /**
     * 成交价格
     */
    private BigDecimal openPrice;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 点差回馈
     */
    private int pointBack;

    /**
     * 预付款金额
     */
    private BigDecimal prepay;

    /**
     * 头像
     */
    private String profilePhoto;

    /**
     * 性别
     */
    private int sex;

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
     * 交易id
     */
    private String tradeId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 会员状态
     */
    private boolean vip;

    /**
     * 周收益率
     */
    private BigDecimal weekGainRate;

    /**
     * 周胜率
     */
    private BigDecimal weekWinRate;

    /**
     * 连胜次数
     */
    private int winStreak;

    public String getCommodityId() {
        return commodityId;
    }

    public long getExperience() {
        return experience;
    }

    public int getFollowCount() {
        return followCount;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean; it is null until setFollowList runs.
     */
    public List<UserBean> getFollowList() {
        return followList;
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

    /**
     * Returns the raw long as stored; it is 0 when never set, so a zero can mean either an unset
     * value or a real zero.
     */
    public long getOpenDate() {
        return openDate;
    }

    /**
     * Returns the raw int direction code as stored, with no mapping to a type; unset yields 0.
     */
    public int getOpenDirector() {
        return openDirector;
    }

    /**
     * BigDecimal values here, like prepay, slPrice, tpPrice and the weekly rates, default to null,
     * unlike the primitive fields, which default to 0 or false.
     */
    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPointBack() {
        return pointBack;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getSex() {
        return sex;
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

    public String getTradeId() {
        return tradeId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returned as stored; no scale or rounding is applied, so the caller decides how many digits
     * to show.
     */
    public BigDecimal getWeekGainRate() {
        return weekGainRate;
    }

    public BigDecimal getWeekWinRate() {
        return weekWinRate;
    }

    public int getWinStreak() {
        return winStreak;
    }

    /**
     * The getter takes the is-prefix because the field is a primitive boolean; it reads false
     * until setVip(true) runs.
     */
    public boolean isVip() {
        return vip;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    /**
     * Stored independently of followList; nothing here keeps the count equal to the list size, so
     * the two can disagree if set separately.
     */
    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list by the
     * caller are visible through getFollowList; passing null clears it.
     */
    public void setFollowList(List<UserBean> followList) {
        this.followList = followList;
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

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPointBack(int pointBack) {
        this.pointBack = pointBack;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setWeekGainRate(BigDecimal weekGainRate) {
        this.weekGainRate = weekGainRate;
    }

    public void setWeekWinRate(BigDecimal weekWinRate) {
        this.weekWinRate = weekWinRate;
    }

    public void setWinStreak(int winStreak) {
        this.winStreak = winStreak;
    }
}
