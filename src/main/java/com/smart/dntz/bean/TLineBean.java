package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * One time-line point: price at a time in milliseconds. price may be null.
 */
public class TLineBean {

    private BigDecimal price;

    private long time;

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * 0 when absent, which puts the point at the epoch on a time axis.
     */
    public long getTime() {
        return time;
    }
}
