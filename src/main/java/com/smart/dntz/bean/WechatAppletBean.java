/*
 * Pairs an order id string with a BigDecimal amount through plain accessors.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.math.BigInteger;

public class WechatAppletBean {
    private BigDecimal amount;
    private String orderid;

    /**
     * Never returns null: an unset amount is replaced by zero and stored, so later calls return
     * that same instance.
     */
    public BigDecimal getAmount() {
        if (this.amount == null) {
            this.amount = new BigDecimal(BigInteger.ZERO);
        }
        return this.amount;
    }

    public String getOrderid() {
        return this.orderid;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
