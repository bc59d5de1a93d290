/*
 * Describes one contract: its commodity id, name, icon and shop name, BigDecimal quantity and
 * price-step values, how many decimals quotes use, and a display flag. All values are only stored.
 * Nothing here checks that minQuantity is at most maxQuantity or that quoteDecimalPlace is
 * non-negative.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 合约
 */
public class ContractBean {

    private BigDecimal agreeUnit;
    private String commodityId;
    private boolean display;
    private String iconUrl;
    private BigDecimal maxQuantity;
    private BigDecimal minPriceUnit;
    private BigDecimal minQuantity;
    private String name;
    /**
     * Defaults to 0 when absent, unlike the BigDecimal fields, which default to null.
     */
    private int quoteDecimalPlace;
    private String shopName;
    /**
     * The accessors keep the lowercase t after get and set, following bean naming for a field
     * whose second letter is uppercase.
     */
    private int tLineCount;

    public BigDecimal getAgreeUnit() {
        return agreeUnit;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public BigDecimal getMaxQuantity() {
        return maxQuantity;
    }

    public BigDecimal getMinPriceUnit() {
        return minPriceUnit;
    }

    public BigDecimal getMinQuantity() {
        return minQuantity;
    }

    public String getName() {
        return name;
    }

    public int getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    public String getShopName() {
        return shopName;
    }

    public int gettLineCount() {
        return tLineCount;
    }

    /**
     * Uses isDisplay, the is-prefix getter for a primitive boolean.
     */
    public boolean isDisplay() {
        return display;
    }

    public void setAgreeUnit(BigDecimal agreeUnit) {
        this.agreeUnit = agreeUnit;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMaxQuantity(BigDecimal maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinPriceUnit(BigDecimal minPriceUnit) {
        this.minPriceUnit = minPriceUnit;
    }

    public void setMinQuantity(BigDecimal minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuoteDecimalPlace(int quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void settLineCount(int tLineCount) {
        this.tLineCount = tLineCount;
    }
}
