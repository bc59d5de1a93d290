// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

public interface JsAccessEntrace {

    /** Runs the script ("javascript:" prefix optional) in the page. */
    void callJs(String js);
}
