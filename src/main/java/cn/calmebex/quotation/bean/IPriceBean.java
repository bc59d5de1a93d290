/*
 * Contract for a price quote: implementers supply the raw prices and identity, and the derived
 * change figures and display strings sit beside them.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

public interface IPriceBean {
    long getNow();

    /**
     * 合约品名
     * @return
     */
    String getContractName();

    String getContractCode();

    BigDecimal getOpenPrice();

    String getOpenPriceDisplay();

    BigDecimal getLatestPrice();

    String getLatestPriceDisplay();

    BigDecimal getHighestPrice();

    String getHighestPriceDisplay();

    BigDecimal getLowestPrice();

    String getLowestPriceDisplay();

    BigDecimal getPreClosePrice();

    String getPreClosePriceDisplay();

    BigDecimal getChangeAmount();

    String getChangeAmountDisplay();

    BigDecimal getChangeRate();

    String getChangeRateDisplay();

    BigDecimal getAmplitude();

    /**
     * Number of decimal places for price display; null leaves rounding unset.
     */
    Integer getPriceDecimalPlace();

    boolean isRise();
}
