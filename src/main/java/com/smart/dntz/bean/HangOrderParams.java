/*
 * Immutable set of hang-order request values built through a nested Builder. Callers chain setter
 * calls, then build() copies the builder's current fields into a new instance with final fields
 * and getters only. It carries the same fields as the follow-order parameters apart from the trade
 * id, plus a hung price and a hung range as BigDecimal.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 挂单请求接口需要使用的参数类
 */
public class HangOrderParams {
    private final BigDecimal hungRange;
    private final BigDecimal hungPrice;
    private final String commodityId;
    private final Integer openDirector;
    private final Integer quantity;
    private final BigDecimal tpPrice;
    private final BigDecimal slPrice;
    private final String skuId;


    /**
     * Assignment order differs from declaration order, which has no effect since each line copies
     * one independent field; later builder changes do not reach this instance.
     */
    private HangOrderParams(Builder builder) {
        hungPrice = builder.hungPrice;
        hungRange = builder.hungRange;
        commodityId = builder.commodityId;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
    }

    /**
     * Returns a fresh Builder whose fields are all null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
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

    public static class Builder {
        private String commodityId;
        private BigDecimal hungPrice;
        private BigDecimal hungRange;
        private Integer openDirector;
        private Integer quantity;
        private String skuId;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;

        /**
         * No field is checked, so unset values, including hungPrice and hungRange, reach the
         * instance as null; each call returns a new, separate instance.
         */
        public HangOrderParams build() {
            return new HangOrderParams(this);
        }

        public Builder commodityId(String commodityId) {
            this.commodityId = commodityId;
            return this;
        }

        /**
         * Returns this builder so calls can be chained in any order; a second call overwrites the
         * earlier value.
         */
        public Builder hungPrice(BigDecimal hungPrice) {
            this.hungPrice = hungPrice;
            return this;
        }

        public Builder hungRange(BigDecimal hungRange) {
            this.hungRange = hungRange;
            return this;
        }

        public Builder openDirector(Integer openDirector) {
            this.openDirector = openDirector;
            return this;
        }

        public Builder quantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder skuId(String skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder slPrice(BigDecimal slPrice) {
            this.slPrice = slPrice;
            return this;
        }

        public Builder tpPrice(BigDecimal tpPrice) {
            this.tpPrice = tpPrice;
            return this;
        }
    }
}
