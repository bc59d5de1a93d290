/*
 * Read-only data for one news row: headline, source, image address, article link and publish time,
 * set only by reflection-based mapping because no setter or constructor assigns them.
 */
package com.smart.dntz.bean;

/**
 * One news article.
 */
public class NewsBean {

    private String title;

    /**
     * 来源
     */
    private String source;

    private String imgUrl;

    /**
     * 文章链接
     */
    private String link;

    /**
     * Publish time in milliseconds.
     */
    private long time;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public long getTime() {
        return time;
    }
}
