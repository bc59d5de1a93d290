/*
 * Maps a WeChat app-pay errCode, given as its decimal string, onto this SDK's result code and
 * message. Lookups match only the status field and fall back the same way as the mini-program
 * enum.
 */
package com.belnelor.fusedpay.entity;

import android.text.TextUtils;

/**
 * Description: 微信APP支付返回码枚举
 */
public enum  WeChatPayProgramResultStatus {
    RESULT_STATUS_SUCCESS("0", "00", "支付成功"),
    RESULT_STATUS_FAILED("-1", "200", "支付失败"),
    RESULT_STATUS_CANCEL("-2", "300", "支付取消"),
    /**
     * Only the code and description of this row serve as the fallback; its status text is matched
     * like any other row's.
     */
    RESULT_STATUS_DEFAULT("default", "500", "其他错误");

    public String status;
    public String code;
    public String desc;

    WeChatPayProgramResultStatus(String status, String code, String desc) {
        this.status = status;
        this.code = code;
        this.desc = desc;
    }

    public String getValue() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 通过返回结果反查
     */
    public static String getCodeByResultStatus(String status){
        // Example: errCode -2 arrives as "-2" and yields "300", an errCode such as -5 matches no
        // row and yields "500", and null or empty yields "200".
        String code = RESULT_STATUS_DEFAULT.code;
        if(TextUtils.isEmpty(status)){
            return RESULT_STATUS_FAILED.code;
        }
        WeChatPayProgramResultStatus[] values = WeChatPayProgramResultStatus.values();
        for(WeChatPayProgramResultStatus value : values ){
            if(status.equals(value.status)){
                return value.code;
            }
        }
        return code;
    }

    public static String getMsgByResultStatus(String status){
        String desc = RESULT_STATUS_DEFAULT.desc;
        if(TextUtils.isEmpty(status)){
            return RESULT_STATUS_FAILED.desc;
        }
        WeChatPayProgramResultStatus[] values = WeChatPayProgramResultStatus.values();
        for (WeChatPayProgramResultStatus value : values){
            if(status.equals(value.status)){
                return value.desc;
            }
        }
        return desc;
    }

}
