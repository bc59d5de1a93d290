/*
 * Mutable pair of a commodity id and a BigDecimal range, with plain getters and setters; both are
 * null until set.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class HangRangeBean {

    private String commodityId;

    private BigDecimal range;

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getRange() {
        return range;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setRange(BigDecimal range) {
        this.range = range;
    }
}
