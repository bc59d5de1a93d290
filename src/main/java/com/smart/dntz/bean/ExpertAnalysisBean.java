/*
 * Read-only holder of one expert view: no constructor or setter writes any field, so values can
 * come only from reflection-based mapping such as a JSON parser.
 */
package com.smart.dntz.bean;

/**
 * One expert view from "/app/news/expertViewList".
 */
public class ExpertAnalysisBean {

    private int id;

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 商品名称
     */
    private String commodityName;

    private String title;

    /**
     * 提示语
     */
    private String tips;

    /**
     * Publish time in milliseconds.
     */
    private long time;

    public int getId() {
        return id;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Milliseconds since the epoch, so pass it straight to a millisecond formatter; divide by 1000
     * for seconds.
     */
    public long getTime() {
        return time;
    }
}
