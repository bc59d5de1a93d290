package com.belnelor.fusedpay.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView that hands URLs matching a registered UrlInterceptor to it instead of loading them;
 * used to catch a pay page's redirect to a payment app.
 */
public class BridgeWebView extends WebView {

    private final List<UrlInterceptor> interceptors = new ArrayList<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pay pages redirect with script.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient());
    }

    /**
     * Null is ignored; adding the same interceptor twice keeps both, and the order of adding
     * decides which one wins.
     */
    public void addUrlInterceptor(UrlInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    /**
     * Returns true when an interceptor took the URL; the first matching interceptor wins.
     */
    private boolean intercept(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (UrlInterceptor interceptor : interceptors) {
            String pattern = interceptor.getUrlPattern();
            // Plain substring match, not prefix or regex; an empty pattern is skipped, since it
            // would match every URL.
            if (!TextUtils.isEmpty(pattern) && url.contains(pattern)) {
                interceptor.onIntercept(Uri.parse(url), getContext());
                // Returning true stops the WebView from loading this URL.
                return true;
            }
        }
        return false;
    }

    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return intercept(url);
        }

        /**
         * This overload is called from API 24 on, the String one before; both go through
         * intercept, so behaviour is the same.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return intercept(request.getUrl().toString());
        }
    }
}
