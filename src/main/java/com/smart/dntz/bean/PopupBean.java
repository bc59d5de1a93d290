package com.smart.dntz.bean;

/**
 * The new-user gift pop-up from "/activity/newUserGift/popup".
 */
public class PopupBean {

    /**
     * 是否展示
     */
    private boolean display;

    /**
     * 图片地址
     */
    private String icon;

    /**
     * 跳转链接
     */
    private String url;

    /**
     * false when the body omits display, so the pop-up stays hidden.
     */
    public boolean isDisplay() {
        return display;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
