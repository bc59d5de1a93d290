/*
 * Names the two withdrawal channel kinds that WithdrawChannelBean stores as its channelType.
 */
package com.smart.dntz.constant;

public enum WithdrawType {
    ALIPAY,
    UNIONPAY;
}
