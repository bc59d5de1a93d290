// Stand-in for Geetest OneLogin (one-tap sign-in service, not served by any registry here): one-tap
// sign-in is never available, so the app offers its own login.
package com.geetest.onelogin;

import android.content.Context;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        return this;
    }

    public void register(String appId) {
    }

    /** One-tap sign-in needs the carrier's service, which is not here. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }
}
