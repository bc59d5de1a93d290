/*
 * Holds the text of a dialog: a title and desc plus a positive pair and a negative pair, each made
 * of a label string and a callback string. It has no logic.
 */
package com.smart.dntz.bean;

public class DialogBean {

    private String desc;
    /**
     * The callback is only a string; nothing in this class interprets or invokes it, and it is
     * null until set.
     */
    private String negativeCallback;
    private String negativeStr;
    /**
     * positiveCallback and positiveStr are set separately, so a label can exist without a
     * callback, or the reverse.
     */
    private String positiveCallback;
    private String positiveStr;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getNegativeCallback() {
        return negativeCallback;
    }

    public String getNegativeStr() {
        return negativeStr;
    }

    public String getPositiveCallback() {
        return positiveCallback;
    }

    public String getPositiveStr() {
        return positiveStr;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNegativeCallback(String negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    public void setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
    }

    public void setPositiveCallback(String positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    public void setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
