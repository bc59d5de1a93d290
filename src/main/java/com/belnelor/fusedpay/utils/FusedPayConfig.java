package com.belnelor.fusedpay.utils;

/**
 * Process-wide settings FusedPayEntryActivity reads for WeChat callbacks: whether it handles them,
 * the WeChat app id and the host activity the result goes to. Disabled until set.
 */
public class FusedPayConfig {

    private boolean enabled;

    private String appId;

    private String callbackClassName;

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that thread-safe without a lock.
     */
    private static final class InstanceHolder {
        private static final FusedPayConfig INSTANCE = new FusedPayConfig();
    }

    public static FusedPayConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FusedPayConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getCallbackClassName() {
        return callbackClassName;
    }
}
