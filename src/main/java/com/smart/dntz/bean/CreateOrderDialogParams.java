/*
 * Holds the inputs for an order dialog as an immutable value built in steps. builder(commodityId)
 * seeds the one value asked for up front, the chained Builder setters fill the rest, and build()
 * copies every Builder field into the final fields through the private constructor. A field that
 * is never set stays null, including option and directorEditable. The class is Serializable, and
 * every field type (String, Integer, Boolean, BigDecimal and the Option enum) is serializable too,
 * so a new field must also be serializable or serialization will fail.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreateOrderDialogParams implements Serializable {


    /**
     * Null unless Builder.option(...) was called; nothing falls back to CREATE_ORDER.
     */
    private final Option option; // 下单类型
    private final String commodityId; // 商品id;
    private final String skuId; // 品种id
    /**
     * Boxed Integer like quantity and couponId, so unboxing a value that was never set throws
     * NullPointerException.
     */
    private final Integer openDirector; // 方向
    private final Integer quantity; // 手数
    /**
     * slPrice and tpPrice are stored as given; nothing here checks them against each other or
     * against any price.
     */
    private final BigDecimal slPrice; // 止损价
    private final BigDecimal tpPrice; // 止盈价
    private final Integer couponId; // 选中卡券Id
    private final String followTradeId; // 跟单id
    /**
     * Left null unless set. A check such as Boolean.TRUE.equals(getDirectorEditable()) treats
     * unset as false, while unboxing it throws.
     */
    private final Boolean directorEditable;

    /**
     * Same as new Builder(commodityId); a null commodityId is not rejected.
     */
    public static Builder builder(String commodityId) {
        return new Builder(commodityId);
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public Boolean getDirectorEditable() {
        return directorEditable;
    }

    public String getFollowTradeId() {
        return followTradeId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Option getOption() {
        return option;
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

    /**
     * Only Builder.build() can reach this constructor. Values are copied at build time, so later
     * Builder calls do not change an instance already built, and one Builder can build several
     * objects.
     */
    private CreateOrderDialogParams(Builder builder) {
        this.option = builder.option;
        this.commodityId = builder.commodityId;
        this.skuId = builder.skuId;
        this.openDirector = builder.openDirector;
        this.quantity = builder.quantity;
        this.slPrice = builder.slPrice;
        this.tpPrice = builder.tpPrice;
        this.couponId = builder.couponId;
        this.followTradeId = builder.followTradeId;
        this.directorEditable = builder.directorEditable;

    }

    /**
     * Mutable and unsynchronized. Each setter returns this for chaining, and calling a setter
     * twice keeps the last value.
     */
    public static class Builder {

        private Option option; // 下单类型
        private String commodityId; // 商品id;
        private String skuId; // 品种id
        private Integer openDirector; // 方向
        private Integer quantity; // 手数
        private BigDecimal slPrice; // 止损价
        private BigDecimal tpPrice; // 止盈价
        private Integer couponId; // 选中卡券Id
        private String followTradeId; // 跟单id
        private Boolean directorEditable;

        public Builder(String commodityId) {
            this.commodityId = commodityId;
        }

        /**
         * No validation runs here; missing or inconsistent values pass straight through.
         */
        public CreateOrderDialogParams build() {
            return new CreateOrderDialogParams(this);
        }

        public Builder couponId(Integer val) {
            couponId = val;
            return this;
        }

        public Builder directorEditable(Boolean val) {
            directorEditable = val;
            return this;
        }

        public Builder followTradeId(String val) {
            followTradeId = val;
            return this;
        }


        public Builder openDirector(Integer val) {
            openDirector = val;
            return this;
        }

        public Builder option(Option val) {
            option = val;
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

    }

    /**
     * Java serializes enum constants by name, so renaming a constant breaks objects serialized
     * under the old name.
     */
    public enum Option {
        // 正常开仓
        CREATE_ORDER,
        // 挂单
        HANG_ORDER,
        // 跟单开仓
        FOLLOW_ORDER
    }

}
