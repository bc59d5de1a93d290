/*
 * Names six order actions, with no data attached.
 */
package com.smart.dntz.constant;

public enum MarketStatusOption {
    CREATE_ORDER,
    FOLLOW_ORDER,
    CREATE_ORDER_COUPON,
    CLOSE_ORDER,
    SET_PROFIT_LOSS_ORDER,
    CANCEL_OVER_NIGHT_ORDER;
}
