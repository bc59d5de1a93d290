/*
 * Carries three account money values as BigDecimal, which keeps decimal amounts exact. The fields
 * have no defaults, so any value the data source leaves out reads as null. No relation between the
 * three is computed or checked here.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class AccountBalanceBean {

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getHoldLateFee() {
        return holdLateFee;
    }

    public BigDecimal getTradeMargin() {
        return tradeMargin;
    }

    /**
     * 余额
     */
    private BigDecimal amount;

    /**
     * 持仓手续费和延期费
     */
    private BigDecimal holdLateFee;

    /**
     * 交易保证金
     */
    private BigDecimal tradeMargin;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setHoldLateFee(BigDecimal holdLateFee) {
        this.holdLateFee = holdLateFee;
    }

    public void setTradeMargin(BigDecimal tradeMargin) {
        this.tradeMargin = tradeMargin;
    }
}
