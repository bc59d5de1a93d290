/*
 * Gives each section type a fixed Chinese display name, returned by getName, which differs from
 * the constant's name().
 */
package com.smart.dntz.constant;

public enum SynthesisType {
    GAIN_FOLLOW("跟单广场"),
    GAIN_SQUARE("盈利广场"),
    HOT_NEWS("热点资讯"),
    EXPERT_ANALYSIS("专家解读"),
    HOME_MALL("零售商城");
    
    private String name;

    private SynthesisType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
