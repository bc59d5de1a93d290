/*
 * Gives each news category a Chinese display name, a type string and the source group it belongs
 * to.
 */
package com.smart.dntz.constant;

public enum NewsType {
    GLOBAL("要闻", "global", NewsFrom.NORMAL),
    FUT("期货", "fut", NewsFrom.NORMAL),
    GC("黄金", "gc", NewsFrom.NORMAL),
    HK("港股", "hk", NewsFrom.NORMAL),
    US("美股", "us", NewsFrom.NORMAL),
    NETWORK("热点资讯", "NETWORK", NewsFrom.IT_NEWS),
    BIZ("商业资讯", "BIZ", NewsFrom.IT_NEWS),
    COMMNICATION("网络通信", "COMMNICATION", NewsFrom.IT_NEWS),
    TECH("科技前沿", "TECH", NewsFrom.IT_NEWS);
    
    private NewsFrom from;
    private String name;
    /**
     * Casing differs by group: NORMAL entries use lowercase type strings, while IT_NEWS entries
     * use uppercase ones equal to the constant name.
     */
    private String type;

    private NewsType(String name, String type, NewsFrom from) {
        this.name = name;
        this.type = type;
        this.from = from;
    }

    public NewsFrom getFrom() {
        return this.from;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }
}
