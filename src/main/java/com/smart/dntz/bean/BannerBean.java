/*
 * Serializable record holding display text and an image, a link, timing fields, a sort value and
 * flags. Because it is Serializable, it can be put in an Intent extra or a Bundle and rebuilt
 * later. Java serialization writes every non-transient field, so all of these values are carried
 * across.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public String getAdverType() {
        return adverType;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * The times are plain long values with no unit conversion here. Any one left out of parsed
     * data reads as 0, so a begin or end time of 0 should not be taken as a real moment.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getShowCondition() {
        return showCondition;
    }

    /**
     * Only stored here; nothing in this class orders beans by it.
     */
    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * This getter uses the is-prefix, so bean-style tools see the property as alwaysShow.
     */
    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    private String adverType;
    private boolean alwaysShow;
    private String appType;
    private long beginTime;
    private long createTime;
    private long endTime;
    private int id;
    private String linkUrl;
    private String mainPhoto;
    private String showCondition;
    private int sort;
    private String status;
    private String title;
    private long updateTime;

    public void setAdverType(String adverType) {
        this.adverType = adverType;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public void setShowCondition(String showCondition) {
        this.showCondition = showCondition;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
