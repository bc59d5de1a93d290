/*
 * Holds three boolean show flags with plain getters and setters. Being primitive booleans, each
 * one defaults to false when it is never set or is absent from parsed data.
 */
package com.smart.dntz.bean;

public class AppConfigBean {

    private boolean showAdver;
    private boolean showLive;
    private boolean showTrade;

    public boolean isShowAdver() {
        return showAdver;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isShowTrade() {
        return showTrade;
    }

    public void setShowAdver(boolean showAdver) {
        this.showAdver = showAdver;
    }

    public void setShowLive(boolean showLive) {
        this.showLive = showLive;
    }

    public void setShowTrade(boolean showTrade) {
        this.showTrade = showTrade;
    }
}
