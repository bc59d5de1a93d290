package com.belnelor.fusedpay.sdk;

import com.belnelor.fusedpay.entity.FusedPayResult;

/**
 * Receives the payment result read by IFusedPayApi.handleIntent.
 */
public interface IFusedPayEventHandler {

    /**
     * Called by handleIntent with the result it read from the intent.
     */
    void onResponse(FusedPayResult result);
}
