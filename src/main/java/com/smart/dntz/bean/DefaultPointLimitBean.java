/*
 * Holds four limit values, one cash and one coupon pair for loss and profit, all kept as Strings
 * with no parsing or checks here.
 */
package com.smart.dntz.bean;

public class DefaultPointLimitBean {

    /**
     * Stored as text, so callers must parse it. For example, new BigDecimal(value) throws
     * NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String cashLossLowerLimit;// 现金亏损值 临界值
    private String cashProfitLowerLimit;// 现金盈利值 临界值
    /**
     * The two coupon limits and the two cash limits are independent fields; nothing here orders
     * them or checks one against another.
     */
    private String couponLossUpLimit; // 卡券亏损值 临界值
    private String couponProfitUpLimit; // 卡券盈利值 临界值

    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }

    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }

    public String getCouponLossUpLimit() {
        return couponLossUpLimit;
    }

    public String getCouponProfitUpLimit() {
        return couponProfitUpLimit;
    }

    public void setCashLossLowerLimit(String cashLossLowerLimit) {
        this.cashLossLowerLimit = cashLossLowerLimit;
    }

    public void setCashProfitLowerLimit(String cashProfitLowerLimit) {
        this.cashProfitLowerLimit = cashProfitLowerLimit;
    }

    public void setCouponLossUpLimit(String couponLossUpLimit) {
        this.couponLossUpLimit = couponLossUpLimit;
    }

    public void setCouponProfitUpLimit(String couponProfitUpLimit) {
        this.couponProfitUpLimit = couponProfitUpLimit;
    }
}
