// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Lets the app's WebViews be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
