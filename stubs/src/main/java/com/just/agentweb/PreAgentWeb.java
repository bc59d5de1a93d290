// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: only what this app calls.
package com.just.agentweb;

/**
 * A built AgentWeb before its first page.
 */
public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads url with the headers added for its origin. */
    public AgentWeb go(String url) {
        mAgentWeb.loadFirstPage(url);
        return mAgentWeb;
    }
}
