// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * The app's WebChromeClient base; the page's load progress drives the progress line.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    // Set by AgentWeb when the client is installed.
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) {
            mAgentWeb.setProgress(newProgress);
        }
    }
}
