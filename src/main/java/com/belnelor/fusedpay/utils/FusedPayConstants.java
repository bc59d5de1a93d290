package com.belnelor.fusedpay.utils;

/**
 * mMode is one shared static, so the last value written applies to every later payment.
 */
public class FusedPayConstants {

    /**
     * UnionPay environment passed to UPPayAssistEx.startPay: "00" production, "01" test; set by
     * FusedPayApiImpl before UnionPayResultActivity starts.
     */
    public static String mMode = "00";
}
