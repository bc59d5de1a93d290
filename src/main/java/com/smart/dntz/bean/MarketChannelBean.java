/*
 * Read-only channel code and display name; with no setters, only reflection-based mapping fills
 * them.
 */
package com.smart.dntz.bean;

/**
 * One market channel from "/ht/market/channel".
 */
public class MarketChannelBean {

    private String channelCode;

    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
