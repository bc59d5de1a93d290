// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The app's WebViewClient base. Besides android's behaviour it shows the error page when the
 * main frame fails and hands links with non-web schemes to other apps.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    // Set by AgentWeb when the client is installed.
    AgentWeb mAgentWeb;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showErrorPage(request.getUrl().toString());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mAgentWeb != null) {
            mAgentWeb.onPageFinished(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mAgentWeb != null && mAgentWeb.handleOtherScheme(request.getUrl())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
