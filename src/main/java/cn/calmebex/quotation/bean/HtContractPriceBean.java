/*
 * Mutable quote for one product within a channel that feeds raw prices and quote decimal places to
 * the base class, which derives change figures and display strings from them. The product code
 * acts as the contract code, and name as the contract name. Channel and channel name are carried
 * without use in any calculation here. Each price has a field-named getter and an interface getter
 * over the same field.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 *
 *  channelName ;   // 渠道品牌名称
 *                  name ;          // 账户名称
 *                  code ;          // 品种编码
 *                  channel ;       // 渠道品牌
 *                  quoteDecimalPlace ; // 行情小数点位数
 *                  lastPrice ;         // 最新价
 *                  preClosePrice ;     // 昨收
 *                  openPrice ;         // 开盘价
 *                  highPrice ;         // 最高价
 *                  lowPrice ;          // 最低价
 */
public class HtContractPriceBean extends AbPriceBean{

    /**
     * 渠道品牌名称
     */
    private String channelName;
    /**
     * 账户名称
     */
    private String name ;

    /**
     * 品种编码
     */
    private String code ;
    /**
     * 渠道品牌
     */
    private String channel ;
    /**
     * 行情小数点位数
     */
    private Integer quoteDecimalPlace; // 行情小数点位数

    /**
     * 最新价
     */
    private  BigDecimal lastPrice;

    /**
     * 昨收
     */
    private BigDecimal preClosePrice;
    /**
     * 开盘价
     */
    private BigDecimal openPrice;
    /**
     * 最高价
     */
    private BigDecimal highPrice;
    /**
     * 最低价
     */
    private BigDecimal lowPrice;

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getContractCode() {
        // Same value as getCode.
        return code;
    }

    @Override
    public String getContractName() {
        return name;
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }

    @Override
    public BigDecimal getHighestPrice() {
        // Used by the base class with the lowest and open prices for amplitude; a zero or null
        // value here makes amplitude 0.00.
        return highPrice;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return lastPrice;
    }

    public BigDecimal getLowPrice() {
        return lowPrice;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lowPrice;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNow() {
        // Always 0, as no time field exists in this bean.
        return 0;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        return preClosePrice;
    }

    @Override
    public Integer getPriceDecimalPlace() {
        // Same field as getQuoteDecimalPlace; null means each displayed price keeps its own scale.
        return quoteDecimalPlace;
    }

    public Integer getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    /**
     * Derived values the base class has already kept are not recomputed when this changes.
     */
    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setPreClosePrice(BigDecimal preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setQuoteDecimalPlace(Integer quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }
}
