package com.smart.dntz.bean;

/**
 * One image passed from the web page's JS bridge as JSON.
 */
public class ImageBean {

    private String url;

    /**
     * Null when the page's JSON omits url.
     */
    public String getUrl() {
        return url;
    }
}
