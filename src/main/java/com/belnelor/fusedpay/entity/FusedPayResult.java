package com.belnelor.fusedpay.entity;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * The outcome delivered to the callback activity: resultStatus ("00" paid, "200" failed, "300"
 * cancelled, "400"/"500" bad data) and resultMessage.
 */
public class FusedPayResult {

    private String resultStatus;

    private String resultMessage;

    /**
     * Both fields start null until fromBundle reads them.
     */
    public FusedPayResult() {
    }

    /**
     * Reads the extras the callback intent carries; a null bundle leaves the result empty.
     */
    public void fromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A missing key leaves the field null.
        resultStatus = bundle.getString("resultStatus");
        resultMessage = bundle.getString("resultMessage");
    }

    /**
     * Only a result with a status is handed to the event handler.
     */
    public boolean checkArgs() {
        // A null or empty status fails; a missing message does not.
        return !TextUtils.isEmpty(resultStatus);
    }
}
