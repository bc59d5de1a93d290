package com.smart.dntz.bean;

/**
 * One message type row of the message center, with its unread count. type holds a
 * MessageDetailInfo.MessageTypeEnum name.
 */
public class MessageCenterInfo {

    private String type;

    private String name;

    private int unreadCount;

    /**
     * MessageTypeEnum.valueOf throws for a name that is not one of its constants.
     */
    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
