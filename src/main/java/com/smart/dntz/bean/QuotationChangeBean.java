/*
 * Holds one market-change notice: a direction string, the commodity id it concerns, and a title
 * and content for display. It is Serializable and only stores these four strings.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * 行情变化信息
 */
public class QuotationChangeBean implements Serializable {

    /**
     * 变化方向
     */
    private String changeDirect;

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 内容
     */
    private String content;

    /**
     * 标题
     */
    private String title;

    /**
     * changeDirect is a free String; this class defines no allowed values, so callers compare it
     * as text and must handle null when it was never set.
     */
    public String getChangeDirect() {
        return changeDirect;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setChangeDirect(String changeDirect) {
        this.changeDirect = changeDirect;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
