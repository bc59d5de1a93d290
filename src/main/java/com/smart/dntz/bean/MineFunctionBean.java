/*
 * Pairs a MineFunctionType with a description string, plus a boolean label flag, all with plain
 * accessors.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.MineFunctionType;

public class MineFunctionBean {

    private MineFunctionType mineFunctionType;
    private String describe;
    private boolean label;

    /**
     * Type and description must be given up front, since this is the only constructor; label stays
     * false until setLabel is called, and neither argument is checked for null.
     */
    public MineFunctionBean(MineFunctionType mineFunctionType, String describe) {
        this.mineFunctionType = mineFunctionType;
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public MineFunctionType getMineFunctionType() {
        return mineFunctionType;
    }

    public boolean isLabel() {
        return label;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setLabel(boolean label) {
        this.label = label;
    }

    public void setMineFunctionType(MineFunctionType mineFunctionType) {
        this.mineFunctionType = mineFunctionType;
    }
}
