/*
 * Each sort option's value equals its constant name, so getValue and name() return the same text.
 */
package com.smart.dntz.constant;

public enum FollowOrderSortType {
    FLOAT_AMOUNT("FLOAT_AMOUNT"),
    TIME("TIME"),
    WIN_RATE("WIN_RATE"),
    WIN_STREAK("WIN_STREAK");
    
    private String value;

   private FollowOrderSortType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
