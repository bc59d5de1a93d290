package com.smart.dntz.bean;

/**
 * The user's invite state; status "1" means approved.
 */
public class InviteStateBean {

    private String status;

    /**
     * 提示文案
     */
    private String content;

    /**
     * Compare as text, "1".equals(status); any other value is not approved.
     */
    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
