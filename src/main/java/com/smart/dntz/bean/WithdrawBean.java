/*
 * Pairs a BigDecimal amount with a pay-way type string, both set at construction and changeable
 * later through setters.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class WithdrawBean {
    private BigDecimal amount;
    private String payWayType;

    /**
     * Stores both arguments as given, with no check for null or sign.
     */
    public WithdrawBean(BigDecimal amount, String payWayType) {
        this.amount = amount;
        this.payWayType = payWayType;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getPayWayType() {
        return this.payWayType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPayWayType(String payWayType) {
        this.payWayType = payWayType;
    }
}
