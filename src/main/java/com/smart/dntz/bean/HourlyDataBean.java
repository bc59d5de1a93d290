/*
 * Mutable holder for a content string, a long time and an expand flag, with plain getters and
 * setters.
 */
package com.smart.dntz.bean;

public class HourlyDataBean {

    private String content;

    /**
     * 时间
     */
    private long time;

    private boolean isExpand;

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes the isExpand field; the accessor pair isExpand and setExpand names the property
     * expand, which starts false.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
