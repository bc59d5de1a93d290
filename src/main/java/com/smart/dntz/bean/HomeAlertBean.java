/*
 * Generic holder pairing an alert payload of type T with an EHomeAlertType value; nothing here
 * ties the payload type to the enum value.
 */
package com.smart.dntz.bean;

/**
 * 首页弹窗 通用
 */
public class HomeAlertBean<T> {
    private T data;
    private EHomeAlertType type;

    public T getData() {
        return data;
    }

    public EHomeAlertType getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(EHomeAlertType type) {
        this.type = type;
    }

    public enum EHomeAlertType {
        NEW_COUPON_LOSS("NEW_COUPON_LOSS"),
        NEW_COUPON_GAIN("NEW_COUPON_GAIN"),
        LOSS_BOX("LOSS_BOX"),
        COUPON_NEW_USER("COUPON_NEW_USER"),
        NEW_COUPON_NOT_ACTIVE("NEW_COUPON_NOT_ACTIVE");

        /**
         * Each constant's desc is the same text as its own constant name, so getDesc returns what
         * name() would.
         */
        private String desc;

        EHomeAlertType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
