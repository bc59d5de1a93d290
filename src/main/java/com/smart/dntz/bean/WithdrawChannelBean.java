/*
 * Describes one withdrawal channel: a WithdrawType, a pay-way type string, bank name, card number,
 * holder name and remark, plus a lower and an upper BigDecimal limit. Every field is a plain
 * property with no validation. Either limit may be null, and nothing enforces that the lower limit
 * stays below the upper one, so code that checks an amount against them must handle both cases.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.WithdrawType;

import java.math.BigDecimal;

public class WithdrawChannelBean {
    private String bankName;
    private String cardNo;
    /**
     * One of the two WithdrawType constants, or null when unset.
     */
    private WithdrawType channelType;
    /**
     * Compare the limits with compareTo rather than equals, because BigDecimal equals also
     * compares scale, so 10 and 10.00 are not equal.
     */
    private BigDecimal lowerLimit;
    private String name;
    private String payWayType;
    private String remark;
    private BigDecimal upperLimit;

    public String getBankName() {
        return this.bankName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public WithdrawType getChannelType() {
        return this.channelType;
    }

    public BigDecimal getLowerLimit() {
        return this.lowerLimit;
    }

    public String getName() {
        return this.name;
    }

    public String getPayWayType() {
        return this.payWayType;
    }

    public String getRemark() {
        return this.remark;
    }

    public BigDecimal getUpperLimit() {
        return this.upperLimit;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChannelType(WithdrawType channelType) {
        this.channelType = channelType;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayWayType(String payWayType) {
        this.payWayType = payWayType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }
}
