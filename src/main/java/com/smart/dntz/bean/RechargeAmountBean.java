package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * One entry of the "rechargeAmountInfoV3" config: a remark shown for amounts in [minPrice,
 * maxPrice].
 */
public class RechargeAmountBean {

    private BigDecimal minPrice;

    private BigDecimal maxPrice;

    /**
     * 备注
     */
    private String remark;

    /**
     * Compare with compareTo, not equals: equals also checks scale, so 10.0 and 10.00 differ.
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public String getRemark() {
        return remark;
    }
}
