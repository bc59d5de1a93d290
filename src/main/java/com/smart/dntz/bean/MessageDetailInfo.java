package com.smart.dntz.bean;

/**
 * One message of a message center list.
 */
public class MessageDetailInfo {

    private int id;

    /**
     * Check for null before switching on it: a switch on a null enum throws NullPointerException.
     */
    private MessageTypeEnum type;

    private String title;

    private String content;

    private String link;

    /**
     * Creation time in milliseconds.
     */
    private long createTime;

    /**
     * 是否已读
     */
    private boolean readed;

    public int getId() {
        return id;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * false when the body omits the flag, so a missing flag reads as unread.
     */
    public boolean isReaded() {
        return readed;
    }

    /**
     * The only setter, so the read mark can change locally without reloading.
     */
    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    /**
     * Message kinds; the server sends the constant name.
     */
    public enum MessageTypeEnum {
        // 系统通知
        SYS_NOTICE,
        // 行情提醒
        QUOTE_NOTICE,
        // 订单通知
        ORDER_NOTICE
    }
}
