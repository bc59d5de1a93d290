// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

/**
 * Holds the choice of how links to other apps are opened.
 */
public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Open the other app straight away, without asking. */
        DERECT
    }
}
