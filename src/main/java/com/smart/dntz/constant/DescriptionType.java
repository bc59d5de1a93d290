/*
 * Names two kinds of description text, with no data attached.
 */
package com.smart.dntz.constant;

public enum DescriptionType {
    COUPON_INTRODUCTION,
    HANG_ORDER_STATEMENT;
}
