package com.smart.dntz.constant;

/**
 * How a position was paid for; Gson maps the server's string by constant name.
 */
public enum TradeType {
    // 余额
    BALANCE,
    // 卡券
    COUPON,
    // 跟单
    FOLLOW,
    // 挂单
    HUNG
}
