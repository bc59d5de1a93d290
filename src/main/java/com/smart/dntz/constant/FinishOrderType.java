/*
 * Gives each way an order can finish a numeric code and a Chinese label, read through getCode and
 * getDesc.
 */
package com.smart.dntz.constant;

public enum FinishOrderType {
    CANCEL(1001, "手动平仓"),
    GAIN(1002, "止盈成交"),
    PAY(1003, "充值结果"),
    WITHDRAW(1004, "提现结果"),
    OVERTIME(1006, "到期平仓"),
    LOSS(1007, "止损成交");
    
    /**
     * The codes are not contiguous because 1005 is unassigned, so look up by code and never by
     * offset.
     */
    private int code;
    private String desc;

    private FinishOrderType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }
}
