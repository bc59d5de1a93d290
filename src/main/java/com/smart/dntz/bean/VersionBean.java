package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * Version update info; Serializable because it travels in the update dialog's arguments.
 */
public class VersionBean implements Serializable {

    private String title;

    private String content;

    /**
     * 最新版本号
     */
    private String currentVersion;

    /**
     * 最低可用版本号, empty when no update is forced
     */
    private String minVersion;

    /**
     * 安装包地址
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Compare version numbers part by part, not as text: in string order "1.10" sorts before
     * "1.9".
     */
    public String getMinVersion() {
        return minVersion;
    }

    public String getUrl() {
        return url;
    }
}
