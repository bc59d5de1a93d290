package com.smart.dntz.bean;

/**
 * One home menu entry; url is a link handed to NavigationManager.
 */
public class HomeMenuBean {

    private String name;

    /**
     * 图标地址
     */
    private String icon;

    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Passed to NavigationManager as it is.
     */
    public String getUrl() {
        return url;
    }
}
