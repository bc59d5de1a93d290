/*
 * Mutable holder for the detail of one data release. Five DataValueBean slots carry actual,
 * predictive and previous figures plus a separate actual/predictive pair, each shown through
 * DataValueBean.getValueDisplay(). Category fields, a publication time, an isNew flag and a list
 * of DataContentBean lines complete the record. It contains no logic beyond getters and setters.
 */
package com.smart.dntz.bean;

import java.util.List;

public class DataDetailBean {

    /**
     * Null when unset, and so are the other four DataValueBean fields; calling getValueDisplay()
     * on a null one throws NullPointerException.
     */
    private DataValueBean actualValue;
    private int category;
    private String categoryName;
    /**
     * Each entry supplies its own heading via DataContentBean.getTitle(). The list is stored and
     * returned by reference and is null until set.
     */
    private List<DataContentBean> characterContent;
    /**
     * An int rather than a boolean; it defaults to 0, and no code here says which values count as
     * new.
     */
    private int isNew;
    private DataValueBean predictiveValue;
    private DataValueBean previousValue;
    /**
     * A long defaulting to 0 when unset.
     */
    private long publicationTime;
    /**
     * unempActualValue and unempPredictiveValue are independent of actualValue and
     * predictiveValue; setting one pair does not fill the other.
     */
    private DataValueBean unempActualValue;
    private DataValueBean unempPredictiveValue;

    public DataValueBean getActualValue() {
        return actualValue;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DataContentBean> getCharacterContent() {
        return characterContent;
    }

    public int getIsNew() {
        return isNew;
    }

    public DataValueBean getPredictiveValue() {
        return predictiveValue;
    }

    public DataValueBean getPreviousValue() {
        return previousValue;
    }

    public long getPublicationTime() {
        return publicationTime;
    }

    public DataValueBean getUnempActualValue() {
        return unempActualValue;
    }

    public DataValueBean getUnempPredictiveValue() {
        return unempPredictiveValue;
    }

    public void setActualValue(DataValueBean actualValue) {
        this.actualValue = actualValue;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCharacterContent(List<DataContentBean> characterContent) {
        this.characterContent = characterContent;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPredictiveValue(DataValueBean predictiveValue) {
        this.predictiveValue = predictiveValue;
    }

    public void setPreviousValue(DataValueBean previousValue) {
        this.previousValue = previousValue;
    }

    public void setPublicationTime(long publicationTime) {
        this.publicationTime = publicationTime;
    }

    public void setUnempActualValue(DataValueBean unempActualValue) {
        this.unempActualValue = unempActualValue;
    }

    public void setUnempPredictiveValue(DataValueBean unempPredictiveValue) {
        this.unempPredictiveValue = unempPredictiveValue;
    }
}
