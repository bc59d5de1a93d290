package com.smart.dntz.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;

/**
 * Runs with priority 5, before QuotationDetailInterceptor at 6.
 */
@Interceptor(priority  = 5)
public class CheckLoginInterceptor implements IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // bit 1 of the route extras marks pages that require login
        if ((postcard.getExtra() & 1) == 1) {
            // Guarded pages stop here when logged out: login opens and the route is interrupted,
            // so it never continues.
            if (!UserManager.getInstance().isLoggedIn()) {
                NavigationManager.navigateToLogin();
                callback.onInterrupt(null);
                return;
            }
        }
        // Pages without the flag, or any page once logged in, pass through unchanged.
        callback.onContinue(postcard);

    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    @Override
    public void init(Context context) {

    }
}
