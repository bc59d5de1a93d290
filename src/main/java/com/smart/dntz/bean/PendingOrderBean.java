/*
 * Represents one pending order record: the commodity and SKU it targets, the price band and order
 * price, deposit, quantity, stop prices, timestamps, owner and current state. Status is a nested
 * enum with five states, each carrying a display label. The class is Serializable and only stores
 * values: no method checks that the start, order and end prices are ordered or match hungRange,
 * and no method moves the status from one state to another.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 挂单对象
 */
public class PendingOrderBean implements Serializable {

    /**
     * 商品id
     */
    private String commodityId;

    /**
     * 商品名称
     */
    private String commodityName;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 挂单结束价格
     */
    private BigDecimal hungEndPrice;

    /**
     * 挂单Id
     */
    private String hungId;

    /**
     * 挂单价格
     */
    private BigDecimal hungPrice;

    /**
     * 挂单差价范围
     */
    private BigDecimal hungRange;

    /**
     * 挂单开始价格
     */
    private BigDecimal hungStartPrice;

    /**
     * 开仓方向
     */
    private int openDirector;

    /**
     * 定金
     */
    private BigDecimal prepay;

    /**
     * 购买数量
     */
    private Integer quantity;

    /**
     * 备注
     */
    private String remark;

    /**
     * 商品sku
     */
    private String skuId;

    /**
     * 止损价格
     */
    private BigDecimal slPrice;

    /**
     * 状态
     */
    private Status status;

    /**
     * 止盈价格
     */
    private BigDecimal tpPrice;

    /**
     * 最后一次修改时间
     */
    private long updateTime;

    /**
     * 会员id
     */
    private String userId;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returned as a raw long; an unset value reads 0, and nothing here compares it with createTime
     * or updateTime.
     */
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * The band prices and hungPrice are independent BigDecimal fields that stay null until set.
     */
    public BigDecimal getHungEndPrice() {
        return hungEndPrice;
    }

    public String getHungId() {
        return hungId;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
    }

    public BigDecimal getHungStartPrice() {
        return hungStartPrice;
    }

    /**
     * A raw int; this class defines no constants for its values, and an unset value reads 0.
     */
    public int getOpenDirector() {
        return openDirector;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    /**
     * quantity is a boxed Integer, unlike the other numeric fields, so it can be null, and
     * unboxing a null result straight into an int throws NullPointerException.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    /**
     * Null until setStatus is called, so a switch on the result needs a null check first or it
     * throws NullPointerException.
     */
    public Status getStatus() {
        return status;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * The three timestamps are set independently; setting one never updates the others.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setHungEndPrice(BigDecimal hungEndPrice) {
        this.hungEndPrice = hungEndPrice;
    }

    public void setHungId(String hungId) {
        this.hungId = hungId;
    }

    public void setHungPrice(BigDecimal hungPrice) {
        this.hungPrice = hungPrice;
    }

    /**
     * Stored independently of hungStartPrice and hungEndPrice; setting one of the three does not
     * recompute the others.
     */
    public void setHungRange(BigDecimal hungRange) {
        this.hungRange = hungRange;
    }

    public void setHungStartPrice(BigDecimal hungStartPrice) {
        this.hungStartPrice = hungStartPrice;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    /**
     * Accepts null and any int; there is no check that the quantity is positive.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * The stop prices are stored as given, with no check of where they sit relative to hungPrice
     * or the direction value.
     */
    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }

    /**
     * Accepts null, which puts the record back into the unset state.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Enums serialize by constant name, so the label text is not written when a PendingOrderBean
     * is serialized.
     */
    public enum Status {

        /**
         * 挂单中
         */
        HUNG("挂单中"),
        /**
         * 手动撤销
         */
        CANCEL("手动撤销"),
        /**
         * 下单失败
         */
        FAILED("下单失败"),
        /**
         * 挂单过期
         */
        EXPIRED("挂单过期"),
        /**
         * 成功
         */
        SUCCESS("成功");

        /**
         * Holds the label, which differs from the enum's own name() method: HUNG.name() returns
         * "HUNG", while the field HUNG.name and HUNG.getName() return the label text.
         */
        public String name;

        Status(String s) {
            this.name = s;
        }

        public String getName() {
            return name;
        }
    }
}
