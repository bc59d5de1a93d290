package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * Fee for a withdrawal amount from "/capital/calculateFee".
 */
public class WithdrawFeeBean {

    private BigDecimal fee;

    /**
     * Null when the body has no fee, so check it before any arithmetic.
     */
    public BigDecimal getFee() {
        return fee;
    }
}
