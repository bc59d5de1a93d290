/*
 * Holds one record of four BigDecimal values and a long, each read and written through a plain
 * getter and setter with no checks or conversion between them.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * K线
 */
public class KLineBean {

    /**
     * The four BigDecimal fields stay null until their setters run, so readers must handle a
     * record that was only partly filled.
     */
    private BigDecimal c;
    private BigDecimal h;
    private BigDecimal l;
    private BigDecimal o;
    /**
     * A primitive long, so an unset value reads 0 rather than null.
     */
    private long t;

    public BigDecimal getC() {
        return c;
    }

    public BigDecimal getH() {
        return h;
    }

    public BigDecimal getL() {
        return l;
    }

    public BigDecimal getO() {
        return o;
    }

    public long getT() {
        return t;
    }

    public void setC(BigDecimal c) {
        this.c = c;
    }

    public void setH(BigDecimal h) {
        this.h = h;
    }

    public void setL(BigDecimal l) {
        this.l = l;
    }

    public void setO(BigDecimal o) {
        this.o = o;
    }

    public void setT(long t) {
        this.t = t;
    }
}
