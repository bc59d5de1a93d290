/*
 * Names six forms a payment result can take, with no data attached.
 */
package com.smart.dntz.constant;

public enum PayResultType {
    REDIRECT_URL,
    ALIPAY_QR_CODE,
    CUSTOM_KUAIFU,
    RICH_TEXT,
    EXT_BROWSER,
    WECHAT_APPLET;
}
