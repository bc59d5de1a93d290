/*
 * Holds order-request values as an immutable object built through a nested Builder, using the same
 * pattern as CreateOrderDialogParams. Unlike that class, builder() takes no argument and the class
 * is not Serializable, so every field may be null. build() passes the Builder to the private
 * constructor, which copies each field once.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class CreateOrderParams {


    private final String skuId; // 品种id
    private final Integer openDirector; // 方向
    private final Integer quantity; // 手数
    /**
     * Raw Integer with no enum behind it; the builder accepts any value, including null.
     */
    private final Integer type; // 类型
    private final Integer couponId; // 选中卡券Id
    /**
     * Set independently of couponId; the builder does not keep the two consistent, so either can
     * be present without the other.
     */
    private final BigDecimal couponAmount; // 卡券收益值
    private final BigDecimal slPrice; // 止损价
    private final BigDecimal tpPrice; // 止盈价

    /**
     * Returns an empty Builder; each field is null until its setter runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Reached only from Builder.build(). The fields are final, so the object cannot change after
     * construction.
     */
    private CreateOrderParams(Builder builder) {
        this.skuId = builder.skuId;
        this.openDirector = builder.openDirector;
        this.quantity = builder.quantity;
        this.type = builder.type;
        this.couponId = builder.couponId;
        this.couponAmount = builder.couponAmount;
        this.slPrice = builder.slPrice;
        this.tpPrice = builder.tpPrice;
    }

    public static class Builder {
        private String skuId; // 品种id
        private Integer openDirector; // 方向
        private Integer quantity; // 手数
        private Integer type; // 类型
        private Integer couponId; // 选中卡券Id
        private BigDecimal couponAmount; // 卡券收益值
        private BigDecimal slPrice; // 止损价
        private BigDecimal tpPrice; // 止盈价

        /**
         * Performs no checks. The Builder stays usable, so later setter calls followed by another
         * build() yield a second, independent object.
         */
        public CreateOrderParams build() {
            return new CreateOrderParams(this);
        }

        public Builder couponAmount(BigDecimal val) {
            couponAmount = val;
            return this;
        }

        public Builder couponId(Integer val) {
            couponId = val;
            return this;
        }

        public Builder openDirector(Integer val) {
            openDirector = val;
            return this;
        }

        public Builder quantity(Integer val) {
            quantity = val;
            return this;
        }

        public Builder skuId(String val) {
            skuId = val;
            return this;
        }

        public Builder slPrice(BigDecimal val) {
            slPrice = val;
            return this;
        }

        public Builder tpPrice(BigDecimal val) {
            tpPrice = val;
            return this;
        }

        public Builder type(Integer val) {
            type = val;
            return this;
        }



    }
}
