package com.belnelor.fusedpay.utils;

/**
 * Remembers the platform, app id and callback of the payment in progress, so a result arriving
 * later is matched to it; cleared at the start of every payment.
 */
public class PayCallbackCache {

    private String platform;

    private String appId;

    private String callbackSchemeId;

    private static final class InstanceHolder {
        private static final PayCallbackCache INSTANCE = new PayCallbackCache();
    }

    public static PayCallbackCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PayCallbackCache() {
    }

    /**
     * Each method takes the instance lock, so a clear never interleaves with a single set; a run
     * of several sets is not atomic as a whole.
     */
    public synchronized void clear() {
        platform = null;
        appId = null;
        callbackSchemeId = null;
    }

    public synchronized void setPlatform(String platform) {
        this.platform = platform;
    }

    public synchronized void setAppId(String appId) {
        this.appId = appId;
    }

    public synchronized void setCallbackSchemeId(String callbackSchemeId) {
        this.callbackSchemeId = callbackSchemeId;
    }
}
