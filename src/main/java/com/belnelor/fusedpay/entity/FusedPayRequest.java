package com.belnelor.fusedpay.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A payment order handed to IFusedPayApi.pay; Serializable because UnionPayResultActivity gets it
 * as an intent extra.
 */
public class FusedPayRequest implements Serializable {
    /**
     * Kept fixed because the request is serialized into an intent extra.
     */
    private static final long serialVersionUID = 1L;

    /**
     * "2" Alipay, "3" WeChat pay, "4" WeChat mini program, "5" UnionPay, "7" Alipay mini program.
     */
    private String platform;

    /**
     * JSON text with the platform's pay data.
     */
    private String mpayInfo;

    /**
     * Class name of the host activity that receives resultStatus and resultMessage.
     */
    private String callbackSchemeId;

    private boolean unionPayTestEnv;

    public String getPlatform() {
        return platform;
    }

    public String getMpayInfo() {
        return mpayInfo;
    }

    public String getCallbackSchemeId() {
        return callbackSchemeId;
    }

    public boolean isUnionPayTestEnv() {
        return unionPayTestEnv;
    }

    /**
     * A request needs a platform, pay data and a callback to report to.
     */
    public boolean checkArgs() {
        // TextUtils.isEmpty treats null and "" alike. platform is not checked against the known
        // codes, and unionPayTestEnv is not checked at all.
        return !TextUtils.isEmpty(platform) && !TextUtils.isEmpty(mpayInfo) && !TextUtils.isEmpty(callbackSchemeId);
    }
}
