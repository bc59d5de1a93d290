/*
 * Carries a user's level change as one serializable value: level, speed, discount and the hung
 * count each appear as an old and a new copy, next to a list of coupon names. Callers fill it
 * through the setters and read it back through the matching getters. No field is checked or
 * derived, so each number stays zero and the list stays null until it is set.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the list held in couponNameList is itself serializable; otherwise
 * writing the object throws NotSerializableException.
 */
public class UserLevelBean implements Serializable {
    private List<String> couponNameList;
    private double newDiscount;
    private int newHungNum;
    private int newLevel;
    private double newSpeed;
    private double oldDiscount;
    private int oldHungNum;
    private int oldLevel;
    private double oldSpeed;

    public List<String> getCouponNameList() {
        return this.couponNameList;
    }

    public double getNewDiscount() {
        return this.newDiscount;
    }

    public int getNewHungNum() {
        return this.newHungNum;
    }

    public int getNewLevel() {
        return this.newLevel;
    }

    public double getNewSpeed() {
        return this.newSpeed;
    }

    public double getOldDiscount() {
        return this.oldDiscount;
    }

    public int getOldHungNum() {
        return this.oldHungNum;
    }

    public int getOldLevel() {
        return this.oldLevel;
    }

    public double getOldSpeed() {
        return this.oldSpeed;
    }

    public void setCouponNameList(List<String> couponNameList) {
        this.couponNameList = couponNameList;
    }

    public void setNewDiscount(double newDiscount) {
        this.newDiscount = newDiscount;
    }

    public void setNewHungNum(int newHungNum) {
        this.newHungNum = newHungNum;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public void setNewSpeed(double newSpeed) {
        this.newSpeed = newSpeed;
    }

    public void setOldDiscount(double oldDiscount) {
        this.oldDiscount = oldDiscount;
    }

    public void setOldHungNum(int oldHungNum) {
        this.oldHungNum = oldHungNum;
    }

    public void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }

    public void setOldSpeed(double oldSpeed) {
        this.oldSpeed = oldSpeed;
    }
}
