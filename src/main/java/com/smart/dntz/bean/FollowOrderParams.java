/*
 * Immutable set of follow-order request values built through a nested Builder. Callers chain
 * setter calls on a Builder, then build() copies the current builder fields into a new instance
 * whose final fields can only be read through getters. The private constructor means build() is
 * the only way to create one.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 跟单请求接口需要使用的参数类
 */
public class FollowOrderParams {
    private final String commodityId;
    private final String followTradeId;
    private final String skuId;
    private final Integer openDirector;
    private final Integer quantity;
    private final BigDecimal tpPrice;
    private final BigDecimal slPrice;


    /**
     * Copies each builder field once; later changes to the builder do not reach this instance, and
     * because String and BigDecimal are immutable the copied values cannot change either.
     */
    private FollowOrderParams(Builder builder) {
        commodityId = builder.commodityId;
        followTradeId = builder.followTradeId;
        skuId = builder.skuId;
        openDirector = builder.openDirector;
        quantity = builder.quantity;
        slPrice = builder.slPrice;
        tpPrice = builder.tpPrice;
    }

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getFollowTradeId() {
        return followTradeId;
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
        private String followTradeId;
        private Integer openDirector;
        private Integer quantity;
        private String skuId;
        private BigDecimal tpPrice;
        private BigDecimal slPrice;

        /**
         * Performs no validation, so any field never set is passed through as null; calling
         * build() again after more setter calls yields a separate instance with the updated
         * values.
         */
        public FollowOrderParams build() {
            return new FollowOrderParams(this);
        }

        public Builder commodityId(String commodityId) {
            this.commodityId = commodityId;
            return this;
        }

        public Builder followTradeId(String followTradeId) {
            this.followTradeId = followTradeId;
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
