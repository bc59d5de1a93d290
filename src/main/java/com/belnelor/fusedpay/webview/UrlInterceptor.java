package com.belnelor.fusedpay.webview;

import android.content.Context;
import android.net.Uri;

/**
 * Catches a URL BridgeWebView is about to load: when the URL contains getUrlPattern, the view
 * does not load it and calls onIntercept instead.
 */
public interface UrlInterceptor {

    String getUrlPattern();

    /**
     * Receives the whole intercepted URL, parsed, and the view's context.
     */
    void onIntercept(Uri uri, Context context);
}
