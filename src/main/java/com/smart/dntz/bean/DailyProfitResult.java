/*
 * Mutable data holder for a profit ranking. A top-level set of user fields (userId, nickname,
 * profilePhoto, level, profitAmount, rank, endTime) sits beside profitList, a list of
 * DailyProfitBean entries that each carry their own user fields and a boolean myself flag. No
 * constructor beyond the default one exists, so each field starts at its Java default (0, false or
 * null) until a setter assigns it. No method computes anything; each getter returns the stored
 * value as is.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

public class DailyProfitResult {

    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private long endTime;
    private int level;
    private String nickname;
    private String profilePhoto;
    /**
     * Null when unset. BigDecimal.equals also compares scale (2.0 differs from 2.00), so compare
     * amounts with compareTo.
     */
    private BigDecimal profitAmount;
    /**
     * Null until set. The getter returns the same list reference, so a caller's changes to that
     * list also change this object.
     */
    private List<DailyProfitBean> profitList;
    /**
     * Held as a String, so sorting by it compares text: "10" sorts before "9".
     */
    private String rank;
    private String userId;

    public long getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public List<DailyProfitBean> getProfitList() {
        return profitList;
    }

    public String getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setProfitList(List<DailyProfitBean> profitList) {
        this.profitList = profitList;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested type, so it can be created without an outer DailyProfitResult; it is the
     * element type of profitList.
     */
    public static class DailyProfitBean {

        private int experience;
        private int level;
        /**
         * The boolean getter is named isMyself, following bean naming for boolean properties.
         */
        private boolean myself;
        private String nickname;
        /**
         * point and pointBack are plain ints, defaulting to 0 and unrelated by any code here.
         */
        private int point;
        private int pointBack;
        private String profilePhoto;
        private BigDecimal profitAmount;
        /**
         * Stored as a bare int; no mapping of values exists in this class.
         */
        private int sex;
        private String userId;

        public int getExperience() {
            return experience;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPoint() {
            return point;
        }

        public int getPointBack() {
            return pointBack;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public BigDecimal getProfitAmount() {
            return profitAmount;
        }

        public int getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isMyself() {
            return myself;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMyself(boolean myself) {
            this.myself = myself;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPointBack(int pointBack) {
            this.pointBack = pointBack;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public void setProfitAmount(BigDecimal profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
