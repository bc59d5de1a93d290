/*
 * Maps a status string reported back from a mini-program payment onto this SDK's result code and
 * message. Each constant holds the incoming status, the outgoing code and a description, and the
 * two static lookups scan values() comparing only the status field.
 */
package com.belnelor.fusedpay.entity;

import android.text.TextUtils;

/**
 * Description: 支付返回码枚举
 */
public enum  WeChatMiniProgramResultStatus {
    RESULT_STATUS_SUCCESS("success", "00", "支付成功"),
    RESULT_STATUS_FAILED("fail", "200", "支付失败"),
    RESULT_STATUS_CANCEL("cancel", "300", "支付取消"),
    RESULT_STATUS_DEFAULT("default", "500", "其他错误");

    public String status;
    public String code;
    public String desc;

    WeChatMiniProgramResultStatus(String status, String code, String desc) {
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
        // Unmatched non-empty input falls back to the default code. For example, "cancel" returns
        // "300" and "xyz" returns "500", while null or "" return the failed code "200" instead.
        String code = RESULT_STATUS_DEFAULT.code;
        if(TextUtils.isEmpty(status)){
            return RESULT_STATUS_FAILED.code;
        }
        WeChatMiniProgramResultStatus[] values = WeChatMiniProgramResultStatus.values();
        for(WeChatMiniProgramResultStatus value : values ){
            if(status.equals(value.status)){
                return value.code;
            }
        }
        return code;
    }

    /**
     * Mirrors getCodeByResultStatus but returns the description, so both lookups agree for the
     * same input.
     */
    public static String getMsgByResultStatus(String status){
        String desc = RESULT_STATUS_DEFAULT.desc;
        if(TextUtils.isEmpty(status)){
            return RESULT_STATUS_FAILED.desc;
        }
        WeChatMiniProgramResultStatus[] values = WeChatMiniProgramResultStatus.values();
        for (WeChatMiniProgramResultStatus value : values){
            if(status.equals(value.status)){
                return value.desc;
            }
        }
        return desc;
    }

}
