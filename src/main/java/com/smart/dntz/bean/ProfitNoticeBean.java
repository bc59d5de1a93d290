/*
 * Holds one profit notice entry: the commodity id and name, the amount gained as a BigDecimal and
 * a nickname, each stored through a plain getter and setter.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 盈利公告内容
 */
public class ProfitNoticeBean {

    private String commodityId;
    private String commodityName;
    /**
     * Null until set; the class does no formatting, rounding or scale change on the amount.
     */
    private BigDecimal gainMoney;
    private String nickname;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public BigDecimal getGainMoney() {
        return gainMoney;
    }

    /**
     * Returned as stored and may be null; no masking or trimming is applied here.
     */
    public String getNickname() {
        return nickname;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setGainMoney(BigDecimal gainMoney) {
        this.gainMoney = gainMoney;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
