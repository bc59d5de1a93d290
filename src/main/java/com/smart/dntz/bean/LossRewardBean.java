/*
 * Carries one reward entry: a day count, an integer reward amount and a type taken from the nested
 * enum, which pairs each constant with a fixed display text. The bean is Serializable, and its
 * enum field serializes by constant name.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * 亏损奖励
 */
public class LossRewardBean implements Serializable {
    private int days;
    private int reward;
    /**
     * Null until setRewardType is called, while days and reward default to 0.
     */
    private LossRewardTypeEnum rewardType;

    public int getDays() {
        return days;
    }

    public int getReward() {
        return reward;
    }

    public LossRewardTypeEnum getRewardType() {
        return rewardType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewardType(LossRewardTypeEnum rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * Each constant's text is fixed at construction and exposed only through getDesc; name() still
     * returns the constant identifier, such as POINT.
     */
    public enum LossRewardTypeEnum {
        POINT("积分"),
        FIRST_LOSS("首笔亏损"),
        FIRST_PROFIT("首笔盈利"),
        REMOVE_FEE("减免手续费");

        private String desc;

        LossRewardTypeEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

}
