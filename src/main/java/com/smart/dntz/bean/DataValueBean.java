/*
 * Stores a number in fixed-point form as an int value with an int count of decimal places, offset.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class DataValueBean {

    private int offset;
    private int value;

    public int getOffset() {
        return offset;
    }

    public int getValue() {
        return value;
    }

    // value 按 10^offset 缩放后保留 offset 位小数
    public String getValueDisplay() {
        // Goes through double, so the quotient can be inexact, but HALF_UP at offset places rounds
        // it back. For example, value 1234 and offset 2 give 12.34 in double (about 12.3399999),
        // which displays as "12.34".
        double result = value / Math.pow(10, offset);
        return new BigDecimal(result).setScale(offset, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
