/*
 * Derives quote figures (amplitude, change amount, change rate and the rise flag) and their
 * display strings from the raw prices and decimal places that each subclass supplies through the
 * interface getters. The derived numbers and the two change strings are computed on the first
 * request and kept in fields. Later changes to the underlying prices do not alter values already
 * kept. getChangeRate, isRise and both change strings all build on getChangeAmount, and every
 * price string passes through getPriceDisplay.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AbPriceBean implements IPriceBean {
    private BigDecimal pxAmplitudeRate;

    private BigDecimal mPriceChangeRate;
    private BigDecimal mPriceChange;

    private String mPriceChangeStr;

    private String mPriceChangeRateStr;

    /**
     * Returned instead of a number whenever the price to show is null.
     */
    private final String DEFAULT_PRICE = "- -";

    @Override
    public BigDecimal getAmplitude() {
//        振幅 = (今日最高价-今日最低价）/ 开盘价* 100 %
        if (pxAmplitudeRate == null) {
            // Any null price, a zero high or a zero open yields 0.00; the zero-open check prevents
            // division by zero. Example: high 10.50, low 10.00, open 10.20 gives 0.50/10.20 =
            // 0.0490 at four places, times 100 = 4.90.
            if (getHighestPrice() != null && getLowestPrice() != null && getOpenPrice() != null && getHighestPrice().compareTo(BigDecimal.ZERO) != 0 && getOpenPrice().compareTo(BigDecimal.ZERO) != 0) {
                pxAmplitudeRate = getHighestPrice().subtract(getLowestPrice()).divide(getOpenPrice(), 4, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                pxAmplitudeRate = new BigDecimal("0.00");
            }
        }
        return pxAmplitudeRate;
    }

    @Override
    public BigDecimal getChangeAmount() {
        // A null latest price or a null or zero previous close yields 0.00; otherwise the result
        // is latest minus previous close, e.g. 10.50 - 10.00 = 0.50, and it is negative on a fall.
        if (mPriceChange == null) {
            // 最新价 - 昨收  ，可能会出现负数
            if (getLatestPrice() != null && getPreClosePrice() != null && getPreClosePrice().compareTo(BigDecimal.ZERO) != 0) {
                mPriceChange = getLatestPrice().subtract(getPreClosePrice());
            } else {
                mPriceChange = new BigDecimal("0.00");
            }

        }
        return mPriceChange;
    }

    @Override
    public String getChangeAmountDisplay() {
        // Nothing is kept on this path, so once a latest price is set the string is built on the
        // next call.
        if (getLatestPrice() == null) {
            return DEFAULT_PRICE;
        }
        if (mPriceChangeStr == null) {
            // The plus sign is added for zero too, because isRise treats no change as a rise; a
            // fall already carries its minus sign from the number.
            mPriceChangeStr = (isRise() ? "+" : "") + getPriceDisplay(getChangeAmount());
        }
        return mPriceChangeStr;
    }

    @Override
    public BigDecimal getChangeRate() {
        // 涨跌幅 = ((最新价 - 昨收) / 昨收) * 100％
        if (mPriceChangeRate == null) {
            // Example: change 0.50 over previous close 10.00 gives 0.0500, then 5.00. The quotient
            // is cut to four places first, so at most two meaningful decimals survive the
            // multiply.
            if (getPreClosePrice() != null && getPreClosePrice().compareTo(BigDecimal.ZERO) != 0) {
                mPriceChangeRate = getChangeAmount().divide(getPreClosePrice(), 4, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                mPriceChangeRate = new BigDecimal("0.00");
            }
        }
        return mPriceChangeRate;
    }

    @Override
    public String getChangeRateDisplay() {
        if (getLatestPrice() == null) {
            return DEFAULT_PRICE;
        }
        if (mPriceChangeRateStr == null) {
            // Yields strings such as +5.00% or -1.25%.
            mPriceChangeRateStr = (isRise() ? "+" : "") + getChangeRate() + "%";
        }
        return mPriceChangeRateStr;
    }

    @Override
    public String getHighestPriceDisplay() {
        return getPriceDisplay(getHighestPrice());
    }

    @Override
    public String getLatestPriceDisplay() {
        return getPriceDisplay(getLatestPrice());
    }

    @Override
    public String getLowestPriceDisplay() {
        return getPriceDisplay(getLowestPrice());
    }

    @Override
    public String getOpenPriceDisplay() {
        return getPriceDisplay(getOpenPrice());
    }

    @Override
    public String getPreClosePriceDisplay() {
        return getPriceDisplay(getPreClosePrice());
    }

    public String getPriceDisplay(BigDecimal priceBigDecimal) {
        if(priceBigDecimal == null) return DEFAULT_PRICE;
        // 有小数位数时按其四舍五入，否则原样输出
        String result;
        // A null place count prints the price at its own scale; otherwise it rounds HALF_UP, e.g.
        // 10.456 at 2 places gives 10.46 and 10.5 at 3 places gives 10.500.
        Integer dp = getPriceDecimalPlace();
        if (dp == null) {
            result =  priceBigDecimal.toPlainString();
        } else {
            result = priceBigDecimal.setScale(getPriceDecimalPlace(), RoundingMode.HALF_UP).toPlainString();
        }
        return result;
    }

    @Override
    public boolean isRise() {
        // Zero change counts as a rise.
        return getChangeAmount().compareTo(BigDecimal.ZERO) >= 0;
    }


}
