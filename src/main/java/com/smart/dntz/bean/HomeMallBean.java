/*
 * Mutable data holder for one mall item: commodity and sku ids and names, description, material,
 * icon address, a display flag, and price and weight as BigDecimal with a separate weight unit,
 * all handled by plain getters and setters with no checks.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class HomeMallBean {

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 是否展示
     */
    private Boolean display;

    /**
     * 商品图片地址
     */
    private String iconUrl;

    /**
     * 商品描述
     */
    private String shopDescribe;

    /**
     * 商品材质
     */
    private String shopMaterial;

    /**
     * 商品名称
     */
    private String shopName;

    /**
     * 商品价格
     */
    private BigDecimal shopPrice;

    /**
     * 商品重量
     */
    private BigDecimal shopWeight;

    /**
     * 商品型号
     */
    private String skuId;

    /**
     * 商品型号名称
     */
    private String skuName;

    /**
     * 重量单位
     */
    private String weightUnit;

    public String getCommodityId() {
        return commodityId;
    }

    /**
     * Returns the boxed flag; it is null until set, and unboxing a null in a boolean test throws
     * NullPointerException.
     */
    public Boolean getDisplay() {
        return display;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShopDescribe() {
        return shopDescribe;
    }

    public String getShopMaterial() {
        return shopMaterial;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returned as stored with no scale or rounding; BigDecimal equals also compares scale, so 10.0
     * and 10.00 are unequal there while compareTo treats them as equal.
     */
    public BigDecimal getShopPrice() {
        return shopPrice;
    }

    /**
     * Weight is a bare number; its unit is held apart in weightUnit, so the two must be read
     * together to show a weight.
     */
    public BigDecimal getShopWeight() {
        return shopWeight;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    /**
     * Stores the address string as given; nothing here checks its form.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setShopDescribe(String shopDescribe) {
        this.shopDescribe = shopDescribe;
    }

    public void setShopMaterial(String shopMaterial) {
        this.shopMaterial = shopMaterial;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPrice(BigDecimal shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setShopWeight(BigDecimal shopWeight) {
        this.shopWeight = shopWeight;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
