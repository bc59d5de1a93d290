package com.smart.dntz.bean;

/**
 * Body of an "ACT_MSG" MQTT message: an activity notice with a link.
 */
public class ActMsgBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 跳转链接
     */
    private String link;

    /**
     * No setters; a key missing from the message leaves its field null.
     */
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
