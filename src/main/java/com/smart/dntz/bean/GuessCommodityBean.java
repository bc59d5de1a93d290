/*
 * Mutable holder for one commodity's id, name, trade-time flag and several double fields, all
 * exposed through plain getters and setters with no checks.
 */
package com.smart.dntz.bean;

public class GuessCommodityBean {

    private double dp;

    private double hi;

    /**
     * Stored as an int, unlike the String commodity ids used by other beans in this package, so it
     * is 0 until set.
     */
    private int id;

    /**
     * 当前交易品种是否在交易时间
     */
    private boolean inTradeTime;
    private double la;

    private double lo;

    private String name;

    private double op;

    /**
     * 上一个交易日收盘价
     */
    private double pc;

    public double getDp() {
        return this.dp;
    }

    public double getHi() {
        return this.hi;
    }

    public int getId() {
        return this.id;
    }

    public double getLa() {
        return this.la;
    }

    public double getLo() {
        return this.lo;
    }

    public String getName() {
        return this.name;
    }

    public double getOp() {
        return this.op;
    }

    public double getPc() {
        return this.pc;
    }

    /**
     * Returns the stored flag as given; it is false until setInTradeTime(true) runs, so a bean
     * filled without this value reports not in trade time.
     */
    public boolean isInTradeTime() {
        return this.inTradeTime;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setHi(double hi) {
        this.hi = hi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOp(double op) {
        this.op = op;
    }

    public void setPc(double pc) {
        this.pc = pc;
    }
}
