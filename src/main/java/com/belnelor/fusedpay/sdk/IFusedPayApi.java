package com.belnelor.fusedpay.sdk;

import android.content.Intent;

import com.belnelor.fusedpay.entity.FusedPayRequest;

/**
 * Starts a payment and reads the result intent the callback activity receives.
 */
public interface IFusedPayApi {

    /**
     * Only starts the payment; the result comes back later through handleIntent in the callback
     * activity.
     */
    void pay(FusedPayRequest request);

    /**
     * Returns true when the intent carried a result and the handler got it.
     */
    boolean handleIntent(Intent intent, IFusedPayEventHandler handler);
}
