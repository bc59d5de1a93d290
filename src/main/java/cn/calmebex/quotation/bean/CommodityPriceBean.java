/*
 * Mutable quote for one commodity that supplies raw prices, identity and quote decimal places to
 * the base class, which derives change, rate, amplitude and the display strings from them. Each
 * price field has two getters, a field-named one and an interface one, and both return the same
 * value. commodityId also serves as the contract code, and name as the contract name. The other
 * fields (trade type, description, next trade time, trading flag and sort value) are carried here
 * without being used in any price calculation.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * commodityId(String):
 * 商品Id
 * name(String):
 * 品名
 * desc(String):
 * 介绍
 * actType(String):
 * 可用交易类型
 * actDesc(String):
 * 可用交易类型说明
 * lastPrice(BigDecimal):
 * 最新价
 * preClosePrice(BigDecimal):
 * 昨收价
 * highPrice(BigDecimal):
 * 最高价
 * lowPrice(BigDecimal):
 * 最低价
 * openPrice(BigDecimal):
 * 开盘价
 * nextTradeTime(String):
 * 下一交易时间
 * inTradeTime(boolean):
 * 是否交易中
 * sort(int):
 * 排序值
 * quoteDecimalPlace(Integer):
 * 行情小数位
 */
public class CommodityPriceBean extends AbPriceBean {

    /**
     * 可用交易类型
     */
    private String actType;
    /**
     * 可用交易类型说明
     */
    private String actDesc;
    /**
     * 商品Id
     */
    private String commodityId;
    /**
     * 品名
     */
    private String name;
    /**
     * 介绍
     */
    private String desc;
    /**
     * 最新价
     */
    private BigDecimal lastPrice;
    /**
     * 昨收价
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
    /**
     * 下一交易时间
     */
    private String nextTradeTime;
    /**
     * 是否交易中
     */
    private boolean inTradeTime;
    /**
     * 排序值
     */
    private int sort;

    /**
     * Passed to the base class as the price decimal place count; null leaves prices at their own
     * scale when displayed.
     */
    private Integer quoteDecimalPlace;

    public Integer getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    public String getActDesc() {
        return actDesc;
    }

    public String getActType() {
        return actType;
    }

    public String getCommodityId() {
        return commodityId;
    }

    /**
     * Returns the same value as getCommodityId.
     */
    @Override
    public String getContractCode() {
        return commodityId;
    }

    @Override
    public String getContractName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }

    /**
     * Read by the base class for amplitude; getHighPrice returns the same field.
     */
    @Override
    public BigDecimal getHighestPrice() {
        return highPrice;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    /**
     * Drives change amount and rate; while it is null, both change strings show the missing-price
     * text.
     */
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

    public String getNextTradeTime() {
        return nextTradeTime;
    }

    /**
     * Always 0, since no quote time is stored in this bean.
     */
    @Override
    public long getNow() {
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
        return quoteDecimalPlace;
    }

    public int getSort() {
        return sort;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }

    /**
     * Change, rate and amplitude already read by the base class stay as first computed after this
     * setter runs.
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

    public void setNextTradeTime(String nextTradeTime) {
        this.nextTradeTime = nextTradeTime;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * A null or zero previous close makes change amount and change rate 0.00.
     */
    public void setPreClosePrice(BigDecimal preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    /**
     * Affects price strings built later; a change string already built keeps its old rounding.
     */
    public void setQuoteDecimalPlace(Integer quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
