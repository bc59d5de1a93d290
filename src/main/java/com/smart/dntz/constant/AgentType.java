/*
 * Maps each agent kind to a fixed key string, returned by getKey.
 */
package com.smart.dntz.constant;

public enum AgentType {
    NEWS_SUMMARY("DIFY_NEWS_SUMMARY_KEY"),
    TRADE_ADVICE("DIFY_TRADE_ADVICE_KEY"),
    INTELLIGENT_SERVICE("DIFY_INTELLIGENT_SERVICE_KEY");
    
    /**
     * Set once by the constructor and never reassigned.
     */
    private String key;

    private AgentType(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
