/*
 * Serializable record of one flow entry: amount and commission as BigDecimal, descriptive strings,
 * a show flag and a long time value, each exposed through a plain getter and setter pair with no
 * validation.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FlowRecordBean implements Serializable {

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 手续费
     */
    private BigDecimal commission;

    /**
     * 付款用途
     */
    private String payFor;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否展示
     */
    private Boolean show;

    /**
     * 状态说明
     */
    private String statusMsg;

    /**
     * 系统流水号
     */
    private String sysFlow;

    /**
     * 记录时间
     */
    private long time;

    /**
     * Amount and commission are BigDecimal, so they compare with compareTo rather than equals when
     * scale may differ, since equals treats 1.0 and 1.00 as unequal.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public String getPayFor() {
        return payFor;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the boxed flag as stored; it is null until set, and unboxing that null in a boolean
     * test throws NullPointerException.
     */
    public Boolean getShow() {
        return show;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getSysFlow() {
        return sysFlow;
    }

    public long getTime() {
        return time;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public void setPayFor(String payFor) {
        this.payFor = payFor;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setSysFlow(String sysFlow) {
        this.sysFlow = sysFlow;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
