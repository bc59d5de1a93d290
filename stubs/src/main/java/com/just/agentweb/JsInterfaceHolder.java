// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

public interface JsInterfaceHolder {

    /** Makes the object's @JavascriptInterface methods callable from the page as window.name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
