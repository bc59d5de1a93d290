/*
 * Describes one mentor profile: identity and display fields, experience and level, weekly rate
 * figures, a win streak, and the mentor's currently held follow orders. Every field is read and
 * written through a plain getter and setter, with no validation or derived values. The held orders
 * arrive as a list of FollowOrderBean next to a separate holdTradeTotal count, and nothing here
 * keeps the two in step.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 导师信息
 */
public class MasterBean {

    /**
     * A primitive long, so an unset value reads 0; this class does not convert it to any date or
     * time type.
     */
    private long endTime;

    /**
     * 经验值
     */
    private int experience;

    /**
     * 持仓单
     */
    private List<FollowOrderBean> holdTradeList;

    /**
     * 持仓总数
     */
    private int holdTradeTotal;

    /**
     * 等级
     */
    private int level;

    /**
     * 导师昵称
     */
    private String nickname;

    /**
     * Plain int that defaults to 0 when absent; the class applies no range to it.
     */
    private int pointBack;

    /**
     * 累计定金
     */
    private BigDecimal prepayTotal;

    /**
     * 导师头像连接
     */
    private String profilePhoto;

    /**
     * Stored as a raw int; this class defines no meaning for its values, and an unset value reads
     * 0.
     */
    private int sex;

    /**
     * 导师id
     */
    private String userId;

    /**
     * 周收益率
     */
    private BigDecimal weekGainRate;

    /**
     * 周胜率
     */
    private BigDecimal weekWinRate;

    /**
     * 连胜
     */
    private int winStreak;

    public long getEndTime() {
        return endTime;
    }

    public int getExperience() {
        return experience;
    }

    /**
     * Returns the stored list reference itself, which may be null if setHoldTradeList was never
     * called.
     */
    public List<FollowOrderBean> getHoldTradeList() {
        return holdTradeList;
    }

    /**
     * Returned as stored; it need not equal the size of the held list, since neither setter
     * updates the other.
     */
    public int getHoldTradeTotal() {
        return holdTradeTotal;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPointBack() {
        return pointBack;
    }

    public BigDecimal getPrepayTotal() {
        return prepayTotal;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The rate fields are BigDecimal and stay null until set, so code that formats them must
     * handle null.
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

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    /**
     * Keeps the given list reference rather than a copy, so changes the caller makes later show
     * through getHoldTradeList.
     */
    public void setHoldTradeList(List<FollowOrderBean> holdTradeList) {
        this.holdTradeList = holdTradeList;
    }

    public void setHoldTradeTotal(int holdTradeTotal) {
        this.holdTradeTotal = holdTradeTotal;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPointBack(int pointBack) {
        this.pointBack = pointBack;
    }

    public void setPrepayTotal(BigDecimal prepayTotal) {
        this.prepayTotal = prepayTotal;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
